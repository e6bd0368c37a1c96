/*
 * Shows a single guide lesson picked by the groupId and id navigation arguments: it looks the
 * lesson up in GuideContent, fills the title and caption, and hands its display items to a
 * ContentAdapter. If the items include a video, the first one plays on a looping ExoPlayer. The
 * adapter reads that player through a lambda, and onDestroyView releases it and clears it. The
 * like button flips the lesson's saved state in LikesStore and redraws the icon. Share opens a
 * plain-text chooser, going first through the application's ad callback when the application
 * implements one.
 */
package com.norvedex.radar.trafficappfordriving.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.AdDisplayCallback
import app.core.UiUtils
import app.feed.ContentAdapter
import app.guide.GuideContent
import app.guide.GuideItemRes
import app.guide.GuideListItem
import app.ui.binding2.ListItemImageBinding
import args.GuideDetailArgs
import likes.LikesStore

class GuideDetailFragment : Fragment() {

    private val viewModel: GuideDetailArgs by navArgs()

    private lateinit var binding: ListItemImageBinding

    /**
     * Created in onViewCreated only when the lesson has a video item. It is released and set back
     * to null in onDestroyView, so any read after the view is gone sees null.
     */
    private var player: ExoPlayer? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListItemImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The player is built per view, so it must be released here; otherwise each view
        // recreation would keep an extra player alive.
        player?.release()
        player = null
        super.onDestroyView()
    }


    /**
     * The lambda reads the player field when it is called, not when the adapter is built. So the
     * adapter sees the player assigned in onViewCreated, or null once the view is destroyed.
     */
    private val adapter: ContentAdapter by lazy {
        ContentAdapter(viewModel.groupId, viewModel.id) {
            player
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // If the lesson is not found or has no display items, the list stays empty and no player
        // is created.
        guideItem?.let {
            it.displayItems?.let { displayItems ->

                val videoItem = displayItems.filterIsInstance<GuideListItem.GuideVideoItem>()
                    .firstOrNull()

                // Only the first video item gets a player. Any later videos in the list do not
                // start one.
                videoItem?.let { media ->
                    val exoPlayer = ExoPlayer.Builder(view.context).build()
                    with(exoPlayer) {
                        repeatMode = Player.REPEAT_MODE_ALL
                        setMediaItem(MediaItem.fromUri(media.videoUrl))
                        prepare()
                        playWhenReady = true
                    }

                    // Assigned before submitList below, so the adapter can already get the player
                    // when it binds the video row.
                    player = exoPlayer
                }

                // This is the first access to the lazy adapter, so this call also creates it.
                adapter.submitList(displayItems)
            }
        }


        // title and name are resource ids. A value of 0 or less means none is set, and the
        // layout's default text is left in place.
        GuideContent.INSTANCE.findLesson(viewModel.groupId, viewModel.id)?.let { lesson ->
            if (lesson.title > 0) {
                binding.caption.setText(lesson.title)
            }
            if (lesson.name > 0) {
                binding.title.setText(lesson.name)
            }
        }

        binding.icon.setOnClickListener { onBackClicked(it) }

        binding.recyclerView.adapter = adapter

        binding.image.setOnClickListener { onLikeClicked(it) }

        updateLikeIcon()

        binding.secondaryIcon.setOnClickListener { onShareClicked(it) }
    }


    private val guideItem: GuideItemRes? by lazy {
        GuideContent.INSTANCE.findLesson(viewModel.groupId, viewModel.id)
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    private fun onLikeClicked(view: View) {
        val store = LikesStore.from(view.context)
        // The like state is read fresh from the store, so the toggle follows what is saved, not
        // what the icon currently shows.
        val liked = store.isLiked(viewModel.groupId, viewModel.id)
        store.setLiked(viewModel.groupId, viewModel.id, !liked)
        updateLikeIcon()
        updateLikeIcon()
    }

    private fun updateLikeIcon() {
        val view = binding.image
        val store = LikesStore.from(view.context)
        val liked = store.isLiked(viewModel.groupId, viewModel.id)
        // drawable resources for the liked and not-liked states
        val icon = if (liked) 2131231594 else 2131231593
        view.setImageResource(icon)
    }

    private fun onShareClicked(view: View) {
        val activity = activity
        // The null check is there so activity can be used as non-null below. isActivityAlive
        // checks whether the activity is still usable.
        if (UiUtils.isActivityAlive(activity) && activity != null) {
            val app = activity.application
            if (app is AdDisplayCallback) {
                // The share runs in the callback after show2 finishes, tagged with the
                // "guide_share" placement.
                app.show2(activity, null, "guide_share") { shared ->
                    onShareResult(shared)
                }
            } else {
                shareApp()
            }
        }
    }

    private fun onShareResult(shared: Boolean) {
        // The chooser opens whatever value of shared arrives.
        shareApp()
    }

    private fun shareApp() {
        // requireContext throws unless the fragment is attached when the share finally runs.
        val context = requireContext()
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // Adds a new-task flag to the send intent.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(
                Intent.EXTRA_TEXT,
                " https://play.google.com/store/apps/details?id=${context.packageName}"
            )
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)

        startActivity(shareIntent)
    }

}
