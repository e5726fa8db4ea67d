/*
 * Android view that shows waiting room state as a full-screen video or an image thumbnail and
 * turns close clicks into events. Its layout is bound in onFinishInflate, so render, playerView
 * and events are usable only after inflation. Video is set up only on the first video render, and
 * after that the container counts as ready for playback.
 */
package com.nortevan.waitingroom

import android.content.Context
import android.util.AttributeSet
import com.zenvavex.goat.android.DisplayUtils
import com.bumptech.glide.Glide
import com.nortevan.dropflow.MediaSource
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.BasePlayerContainer
import com.nortevan.videoplayer.view.feed.FeedVideoView
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.waitingroom.databinding.WaitingRoomBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class WaitingRoomView(
    context: Context,
    attrs: AttributeSet?,
) : BasePlayerContainer(context, attrs),
    ViewRenderer<WaitingRoomState, WaitingRoomEvent> {
    private lateinit var binding: WaitingRoomBinding
    override lateinit var playerViewListener: PlayerViewListener

    /**
     * Stays true until the first video state arrives; image states never clear it.
     */
    private var firstRenderPending = true

    override fun isReadyForPlayback(): Boolean =
        !firstRenderPending

    override val playerView: FeedVideoView
        get() = binding.videoView

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WaitingRoomBinding.bind(this)
        playerView.playerViewContainer = this
    }

    override fun render(state: WaitingRoomState) {
        when (val display = state.display) {
            is MediaSource.Video -> {
                if (firstRenderPending) {
                    firstRenderPending = false
                    // Aspect ratio is screen width over height, so a 1080 by 2340 screen gives
                    // about 0.46 and the video fills the screen.
                    binding.videoView.props =
                        FeedVideoProps(
                            videoId = 0,
                            url = display.url,
                            aspectRatio = (DisplayUtils.getScreenWidth(context) * 1.0f) / DisplayUtils.getScreenHeight(context),
                        )
                    playerViewListener.onPlayerViewCleared(playerView)
                    // The flag was cleared just above, so this check passes and the listener hears
                    // of the release right after the clear.
                    if (isReadyForPlayback()) {
                        playerViewListener.onPlayerViewReleased(playerView)
                    }
                }
                binding.thumbnail.visibility = GONE
            }
            is MediaSource.Image -> {
                Glide.with(this).load(display.url).into(binding.thumbnail)
            }
        }
        // INVISIBLE keeps the close text's layout space when exiting is not allowed.
        binding.secondText.visibility = if (state.canExit) VISIBLE else INVISIBLE
    }

    val canExit: Boolean get() = binding.secondText.visibility == VISIBLE

    /**
     * Each access builds a new flow that maps clicks on the close text to CloseClicked and shares
     * them in a main scope while subscribed.
     */
    override val events: SharedFlow<WaitingRoomEvent>
        get() =
            binding.secondText.clicks().map { WaitingRoomEvent.CloseClicked }.shareIn(
                MainScope(),
                started = SharingStarted.WhileSubscribed(),
            )
}
