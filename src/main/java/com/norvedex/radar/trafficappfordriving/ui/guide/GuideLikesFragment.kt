/*
 * Shows only the lessons of one group that LikesStore marks as liked. Each row can open the detail
 * or be unliked. loadLikes rebuilds the list from the store and the group's section, and switches
 * between the list and the empty-state container. Unliking writes to the store and then reloads,
 * so the row disappears. Opening a row shows a rewarded ad first, then navigates to the detail
 * with the same groupId.
 */
package com.norvedex.radar.trafficappfordriving.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.UiUtils
import app.core.safeNavigateTo
import app.feed.ActionListAdapter
import app.guide.GuideContent
import app.ui.binding2.ListRelativeBinding
import com.helper.ads.library.core.utils.showRewardedForFragment
import args.GuideLikesArgs
import likes.LikesStore

class GuideLikesFragment : Fragment() {

    private val viewModel: GuideLikesArgs by navArgs()

    private lateinit var binding: ListRelativeBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListRelativeBinding.inflate(inflater, container, false)
        return binding.root

    }

    private val adapter: ActionListAdapter by lazy {
        // The second lambda receives the id of the row to unlike.
        ActionListAdapter(::onItemClicked, { id -> unlikeGuide(id) })
    }


    private fun unlikeGuide(id: Int) {
        val context = context
        if (context != null && UiUtils.isContextPresent(context)) {
            val store = LikesStore.from(context)
            store.setLiked(groupId = viewModel.groupId, id, liked = false)
        }
        // Runs even without a context, but loadLikes repeats the same context check and then does
        // nothing.
        loadLikes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        loadLikes()

        binding.recyclerView.adapter = adapter
        binding.icon.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun updateEmptyState(likesCount: Int) {
        // The list is hidden and the container shown only when no liked items remain.
        if (likesCount == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }
    }

    private fun onItemClicked(id: Int) {
        showRewardedForFragment(
            "app_lovin_interstitial_enabled",
            "guide_likes"
        ) {
            openDetail(id)
        }
    }

    private fun openDetail(id: Int) {
        // The group id comes from this screen's arguments, so the detail always opens within the
        // same group.
        this.safeNavigateTo(GuideLikesFragmentDirections) {
            toGuideDetailFragment(groupId = viewModel.groupId, id = id)
        }
    }

    private fun loadLikes() {
        val context = context
        if (context != null && UiUtils.isContextPresent(context)) {
            val likes = LikesStore.from(context)
            // Turned into a set so each membership test in the filter is a lookup, not a scan.
            val likedIds = likes.likedIds(viewModel.groupId).toSet()
            val group = GuideContent.INSTANCE.getSection(viewModel.groupId)
            // Filtering the section keeps the section's order, not the order the ids were liked.
            // For example, liked ids {9, 4} show as 4 and then 9. Ids not in the section are
            // dropped.
            val items = group?.items?.filter { it.id in likedIds }?.let { ArrayList(it) }
            // A missing section gives null, which is submitted as-is and shows the empty state
            // below.
            adapter.submitList(items)
            if (items != null) {
                val size = items.size
                updateEmptyState(size)
            } else {
                updateEmptyState(0)
            }
        }
    }
}
