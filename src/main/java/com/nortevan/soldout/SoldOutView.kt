/*
 * Root view of the sold-out layout, drawing the state's media and reporting close clicks. render
 * sets up the video player only on the first video state and notifies the player listener; images
 * are loaded with Glide on each render. The binding is created in onFinishInflate, and
 * playerViewListener must be set, before render or events are used.
 */
package com.nortevan.soldout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.nortevan.dropflow.MediaSource
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.soldout.databinding.SoldOutItemBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.BasePlayerContainer
import com.nortevan.videoplayer.view.feed.FeedVideoView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class SoldOutView(context: Context, attrs: AttributeSet?) : BasePlayerContainer(context, attrs),
    ViewRenderer<SoldOutState, SoldOutEvent>
{
    /**
     * Accessing this before onFinishInflate throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SoldOutItemBinding
    /**
     * Cleared on the first video render; isReadyForPlayback reads it.
     */
    private var firstRender = true

    /**
     * Must be set before the first video render; the controller sets it right after inflation.
     */
    override lateinit var playerViewListener: PlayerViewListener

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SoldOutItemBinding.bind(this)
        // Registers this container with its video view.
        playerView.playerViewContainer = this
    }

    override fun render(state: SoldOutState) {
        val media = state.media
        val isVideo = media is MediaSource.Video

        if (isVideo) {
            // Video props are set once. Later video states only hide the image.
            if (firstRender) {
                firstRender = false
                binding.videoView.props = FeedVideoProps(
                    videoId = 0,
                    url = media.url
                )

                // The listener first gets the cleared call, then the released call.
                playerViewListener.onPlayerViewCleared(playerView)

                // Guard: Make sure video is ready to play
                if (isReadyForPlayback()) {
                    playerViewListener.onPlayerViewReleased(playerView)
                }
            }

            // The image is hidden only for videos. Image renders leave the video view's visibility
            // unchanged.
            binding.imageView.visibility = View.GONE
        } else if (media is MediaSource.Image) {
            // Starts a new load on each render with an image state, tied to this view through
            // Glide.with.
            Glide.with(this).load(media.url).into(binding.imageView)
        }
    }

    /**
     * Stays false until a video state has been rendered; image-only screens never turn it true.
     */
    override fun isReadyForPlayback(): Boolean =
        !firstRender

    override val playerView: FeedVideoView
        get() = binding.videoView

    /**
     * Each read makes a new flow shared in a fresh MainScope. WhileSubscribed stops the click
     * source when there are no collectors.
     */
    override val events: SharedFlow<SoldOutEvent>
        get() = binding.closeButton.clicks()
            .map { SoldOutEvent.CloseClicked }
            .shareIn(MainScope(), SharingStarted.WhileSubscribed())
}
