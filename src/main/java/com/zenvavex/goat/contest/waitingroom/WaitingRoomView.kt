/*
 * Renders WaitingRoomState as either a full-screen video or an image loaded with Glide into the
 * thumbnail, and shows or hides the close button from canExit. Video props are set only on the
 * first video render, which also flips isReadyForPlayback and notifies the player listener, so
 * that listener must be assigned before then. Close-button clicks are exposed as CloseClicked
 * events, and the button's visibility doubles as the canExit value the controller reads back.
 */
package com.zenvavex.goat.contest.waitingroom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenvavex.goat.android.DisplayUtils
import com.zenvavex.goat.contest.databinding.WaitingRoomBinding
import com.zenvavex.goat.contest.waitingroom.WaitingRoomDisplay.Image
import com.zenvavex.goat.contest.waitingroom.WaitingRoomDisplay.Video
import com.bumptech.glide.Glide
import com.nortevan.flyknit3.coroutines.ViewRenderer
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

class WaitingRoomView(
    context: Context,
    attrs: AttributeSet?
) : BasePlayerContainer(context, attrs), ViewRenderer<WaitingRoomState, WaitingRoomEvent> {

    private lateinit var binding: WaitingRoomBinding
    private var firstRender = true
    override lateinit var playerViewListener: PlayerViewListener

    /**
     * False until the first video render, so readiness tracks whether the video props were set.
     */
    override fun isReadyForPlayback(): Boolean
        = !firstRender

    override val playerView: FeedVideoView
        get() = binding.videoView

    val canExit: Boolean
        get() = binding.waitingRoomCloseButton.visibility == View.VISIBLE

    override fun render(state: WaitingRoomState) {
        when (val display = state.display) {
            is Video -> {
                if (firstRender) {
                    firstRender = false

                    // Screen width over height, e.g. 1080 by 1920 gives 0.5625; multiplying by 1f
                    // first keeps the division floating-point.
                    val displayRatio = 1f * DisplayUtils.screenWidth(context) / DisplayUtils.screenHeight(context)
                    binding.videoView.props = FeedVideoProps(
                        0,
                        display.url,
                        aspectRatio = displayRatio,
                    )
                    // firstRender was just cleared, so isReadyForPlayback is true and the release
                    // call always follows the clear.
                    playerViewListener.onPlayerViewCleared(playerView)
                    if (isReadyForPlayback())
                        playerViewListener.onPlayerViewReleased(playerView)
                }
                binding.thumbnail.visibility = View.GONE
            }
            is Image -> {
                Glide.with(this)
                    .load(display.url)
                    .into(binding.thumbnail)
            }
        }

        // INVISIBLE keeps the button's layout space, and canExit reads this visibility back.
        binding.waitingRoomCloseButton.visibility = if (!state.canExit) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = WaitingRoomBinding.bind(this)
        playerView.playerViewContainer = this
    }

    /**
     * Each read builds a new click flow shared on a new MainScope, with the upstream active only
     * while subscribed.
     */
    override val events: SharedFlow<WaitingRoomEvent>
        get() = binding.waitingRoomCloseButton.clicks()
            .map { WaitingRoomEvent.CloseClicked }
            .shareIn(MainScope(), SharingStarted.WhileSubscribed())
}
