/*
 * Draws the order-success screen and reports what the user does on it. render shows an
 * OrderSuccessState as either an image loaded through Coil or a feed video, and points the
 * view-order and share buttons at a channel of events. eventFlow merges that channel with
 * close-button clicks, which are turned into GoBack. onFinishInflate creates the binding that
 * every view accessor reads. setPlayerViewsManager must be called before the first render that
 * carries a video.
 */
package com.nortevan.drops.ordersuccess

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import com.nortevan.dropflow.MediaSource
import com.nortevan.drops.ordersuccess.databinding.OrderSuccessBinding
import com.nortevan.presentation.ScreenView
import com.nortevan.videomodels.VideoProps
import com.nortevan.videoplayer.EmptyPlayerViewListener
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.VideoPlayerView
import com.nortevan.videoplayer.container.PlayerViewContainer
import com.nortevan.videoplayer.view.feed.FeedVideoView
import com.nortevan.videoplayer.viewsmanagement.PlayerViewsManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import reactivecircus.flowbinding.android.view.clicks

class OrderSuccessView(
    context: Context,
    attrs: AttributeSet?,
) : PlayerViewContainer(context, attrs),
    ScreenView<OrderSuccessState> {
    private lateinit var playerViewsManager: PlayerViewsManager

    private lateinit var binding: OrderSuccessBinding

    override val playerView: VideoPlayerView
        get() = dropVideoView

    private val dropVideoView: FeedVideoView get() = binding.orderSuccessDropVideo
    private val dropImage: ImageView get() = binding.orderSuccessDropImage
    private val shareButton: TextView get() = binding.orderSuccessShareButton
    private val viewOrderButton: TextView get() = binding.orderSuccessViewOrderButton
    private val closeButton: TextView get() = binding.orderSuccessRoomCloseButton

    /**
     * Set on the first video render and never cleared, so a later state with a different video
     * does not rebind the player.
     */
    private var videoBound = false

    /**
     * A rendezvous channel: trySend drops the event unless a collector of eventFlow is waiting at
     * that moment.
     */
    private val events = Channel<OrderSuccessEvent>()

    override fun render(state: OrderSuccessState) {
        // For null or any other media kind, both media views keep whatever visibility they already
        // had.
        when (state.mediaDisplay) {
            is MediaSource.Image -> {
                val url = state.mediaDisplay.url
                dropImage.context.imageLoader.enqueue(
                    ImageRequest.Builder(dropImage.context)
                        .data(url)
                        .target(dropImage)
                        .build(),
                )
                dropVideoView.isVisible = false
            }

            is MediaSource.Video -> {
                if (!videoBound) {
                    videoBound = true
                    dropVideoView.setProps(
                        VideoProps(0, state.mediaDisplay.video),
                    )
                    // The shared manager is stopped and released before this view's player is
                    // registered, so registration comes after the clearing.
                    playerViewsManager.stopAll()
                    playerViewsManager.releaseAll()
                    playerViewsManager.register(playerView)
                    // hasVideo returns videoBound, which was set just above, so activation always
                    // follows registration here.
                    if (this@OrderSuccessView.hasVideo()) {
                        playerViewsManager.activate(playerView)
                    }
                }
                dropImage.isVisible = false
            }

            else -> {}
        }

        shareButton.isVisible = state.canShare

        // Listeners are replaced on every render, so a click sends values from the most recent
        // state.
        viewOrderButton.setOnClickListener {
            // The reservation number is sent as the order id.
            events.trySend(OrderSuccessEvent.ViewOrder(state.orderReservationNumber))
        }

        shareButton.setOnClickListener {
            events.trySend(
                OrderSuccessEvent.Share(
                    id = state.dropId,
                    shareText = state.shareText,
                    shareLink = state.shareLink,
                    imageUrl = state.imageUrl,
                    videoUrl = state.videoUrl,
                ),
            )
        }
    }

    // Turns each close-button click into a GoBack event.
    private class CloseClickFlow(
        private val upstream: Flow<Unit>,
    ) : Flow<OrderSuccessEvent> {
        override suspend fun collect(collector: FlowCollector<OrderSuccessEvent>) {
            upstream.collect(CloseClickCollector(collector))
        }

        private class CloseClickCollector(
            private val downstream: FlowCollector<OrderSuccessEvent>,
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                downstream.emit(OrderSuccessEvent.GoBack)
            }
        }
    }

    /**
     * Each call builds a new flow from a fresh clicks() source. Channel events are split between
     * collectors, and each event reaches only one of them.
     */
    override fun eventFlow(): Flow<OrderSuccessEvent> =
        merge(
            CloseClickFlow(closeButton.clicks()),
            events.receiveAsFlow(),
        )

    override fun hasVideo(): Boolean = videoBound

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before render or eventFlow, because every view accessor reads binding.
        binding = OrderSuccessBinding.bind(this)

        // playerView resolves through binding, so this call depends on the bind above it.
        playerView.setPlayerViewContainer(this)
    }

    override var playerViewListener: PlayerViewListener = EmptyPlayerViewListener

    /**
     * Needed before a video render, or the lateinit access in render throws.
     */
    fun setPlayerViewsManager(playerViewsManager: PlayerViewsManager) {
        this.playerViewsManager = playerViewsManager
    }
}
