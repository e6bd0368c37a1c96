/*
 * Lists the guide items of one group, chosen by the groupId navigation argument, and routes taps
 * onward. An item tap shows a rewarded ad and then opens the lesson detail. The likes label shows
 * a rate-gated interstitial and then opens the likes screen. Both moves go through the
 * GuideDirections factories via safeNavigateTo. When the fragment starts with no network
 * connection, it attaches the host activity to the application's AdHost, if the application
 * provides one.
 */
package com.norvedex.radar.trafficappfordriving.ui.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.NetworkUtils
import app.core.AdHost
import app.core.UiUtils
import app.core.safeNavigateTo
import app.feed.IconListAdapter
import app.guide.GuideContent
import app.guide.GuideGroupRes
import app.guide.GuideItemRes
import app.guide.showRateGatedInterstitial
import app.ui.binding2.ListItemBinding
import com.helper.ads.library.core.utils.showRewardedForFragment
import com.norvedex.radar.trafficappfordriving.ui.main.MainActivity
import args.GuideArgs

class GuideFragment : Fragment() {

    private val viewModel: GuideArgs by navArgs()

    private lateinit var binding: ListItemBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListItemBinding.inflate(inflater, container, false)


        return binding.root
    }


    override fun onStart() {
        super.onStart()
        val activity = activity
        if (UiUtils.isActivityAlive(activity) && activity is AppCompatActivity) {
            // The activity is attached only when there is no network. With a connection, nothing
            // is done here.
            if (!NetworkUtils.isNetworkConnected(activity)) {
                // The safe cast leaves hast null when the application is not an AdHost, and the
                // call is then skipped.
                val hast: AdHost? = activity.applicationContext as? AdHost
                hast?.attach(activity)
            }
        }
    }

    private val adapter: IconListAdapter by lazy {
        // The bound reference passes each clicked GuideItemRes back to onItemClicked.
        IconListAdapter(viewModel.groupId, ::onItemClicked)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // If getSection returns null, the list stays empty and the title texts are left as they
        // are.
        guideInfo?.let {
            adapter.submitList(it.items)
            binding.title.setText(it.name)
            binding.subtitle.setText(it.title)
        }

        binding.icon.setOnClickListener { onBackClicked(it) }

        binding.label.setOnClickListener { onLikesClicked(it) }

        binding.recyclerView.adapter = adapter

        val activity = activity
        // emptyHook is called only when the host is a live MainActivity.
        if (UiUtils.isActivityAlive(activity) && activity is MainActivity) {
            activity.emptyHook()
        }
    }


    private val guideInfo: GuideGroupRes? by lazy {
        // The section is looked up once, on first access, and reused for the fragment's lifetime.
        GuideContent.INSTANCE.getSection(viewModel.groupId)
    }


    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onLikesClicked(view: View) {
        showRateGatedInterstitial("guide_likes") {
            openLikes()
        }
    }

    private fun openLikes() {
        this.safeNavigateTo(GuideDirections) {
            toLikesAction(groupId = viewModel.groupId)
        }
    }

    private fun onItemClicked(item: GuideItemRes) {
        // The placement key carries the group and item ids. For example, group 3 and item 7 give
        // "guide_detail_p_3_7". Navigation happens only inside the completion lambda.
        showRewardedForFragment(
            "app_lovin_interstitial_enabled",
            "guide_detail_p_${viewModel.groupId}_${item.id}"
        ) {
            navigateToDetail(item)
        }
    }

    private fun navigateToDetail(item: GuideItemRes) {
        this.safeNavigateTo(GuideDirections) {
            toDetailAction(viewModel.groupId, item.id)
        }
    }

}
