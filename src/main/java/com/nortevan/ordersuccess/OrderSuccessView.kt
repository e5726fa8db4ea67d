/*
 * Renders order-success state as a name, a size and either a video player or an image, and turns
 * three button clicks into one event flow. The controller assigns playerViewListener before any
 * render. render passes the video url to the player only on the first video state. Clearing
 * firstRenderPending is also what tells the player container that playback may begin.
 */
package com.nortevan.ordersuccess

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.nortevan.dropflow.MediaSource
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.ordersuccess.databinding.OrderSuccessViewBinding
import com.nortevan.videomodels.FeedVideoProps
import com.nortevan.videoplayer.BaseVideoView
import com.nortevan.videoplayer.PlayerViewListener
import com.nortevan.videoplayer.container.BasePlayerContainer
import com.nortevan.videoplayer.view.feed.FeedVideoView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

/**
 * Shows the drop as a video or an image with its name and size, and emits close, share and view-order click events.
 */
class OrderSuccessView(context: Context, attributeSet: AttributeSet?) :
    BasePlayerContainer(context, attributeSet), ViewRenderer<OrderSuccessState, OrderSuccessEvent> {
    private lateinit var binding: OrderSuccessViewBinding

    /**
     * Stays true until the first video state is rendered, and isReadyForPlayback returns its
     * inverse.
     */
    private var firstRenderPending = true
    /**
     * Must be set before render receives a video, or reading this lateinit throws.
     */
    override lateinit var playerViewListener: PlayerViewListener

    private val closeButton: TextView
        get() = binding.orderSuccessRoomCloseButton

    private val viewOrderButton: TextView
        get() = binding.orderSuccessViewOrderButton

    private val shareButton: TextView
        get() = binding.orderSuccessShareButton

    private val nameTextView: TextView
        get() = binding.orderSuccessSurpriseDropName

    private val sizeTextView: TextView
        get() = binding.orderSuccessSurpriseDropSize

    private val dropImage: ImageView
        get() = binding.orderSuccessDropImage

    private val dropVideoView: FeedVideoView
        get() = binding.orderSuccessDropVideo

    override val playerView: BaseVideoView
        get() = dropVideoView

    override fun isReadyForPlayback(): Boolean {
        return !firstRenderPending
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding exists only after inflation finishes, so the accessor properties below throw
        // if read earlier. The video view is also linked back to this container here.
        binding = OrderSuccessViewBinding.bind(this)
        playerView.playerViewContainer = this
    }

    override fun render(state: OrderSuccessState) {
        nameTextView.text = state.name
        sizeTextView.text = state.size

        when (val media = state.mediaDisplay) {
            is MediaSource.Video -> {
                // Later video states leave the player untouched, so a url that changes after the
                // first render is never loaded.
                if (firstRenderPending) {
                    firstRenderPending = false
                    dropVideoView.props = FeedVideoProps(0, media.url)
                    playerViewListener.onPlayerViewCleared(dropVideoView)
                    // firstRenderPending was just cleared, so this check passes and the listener
                    // is told that the view was cleared and then released.
                    if (isReadyForPlayback()) {
                        playerViewListener.onPlayerViewReleased(dropVideoView)
                    }
                }

                dropImage.isVisible = false
            }

            is MediaSource.Image -> {
                // Glide shows the placeholder until the image loads. This branch runs on every
                // image render, so each render loads the image again.
                Glide
                    .with(context)
                    .load(Uri.parse(media.url))
                    .placeholder(R.drawable.order_success_drop_placeholder)
                    .into(dropImage)

                dropVideoView.isVisible = false
            }

            // When there is no media, neither media view changes.
            null -> Unit
        }
    }

    /**
     * Maps each click to the CloseEvent object, and ViewOrderClickFlow below does the same for
     * OrderNumberEvent.
     */
    private class CloseClickFlow(private val source: Flow<Unit>) : Flow<OrderSuccessEvent.CloseEvent> {
        private class CloseClickCollector(
            private val collector: FlowCollector<OrderSuccessEvent.CloseEvent>
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                collector.emit(OrderSuccessEvent.CloseEvent)
            }
        }

        override suspend fun collect(collector: FlowCollector<OrderSuccessEvent.CloseEvent>) {
            source.collect(CloseClickCollector(collector))
        }
    }

    private class ViewOrderClickFlow(private val source: Flow<Unit>) : Flow<OrderSuccessEvent.OrderNumberEvent> {
        private class ViewOrderClickCollector(
            private val collector: FlowCollector<OrderSuccessEvent.OrderNumberEvent>
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                collector.emit(OrderSuccessEvent.OrderNumberEvent)
            }
        }

        override suspend fun collect(collector: FlowCollector<OrderSuccessEvent.OrderNumberEvent>) {
            source.collect(ViewOrderClickCollector(collector))
        }
    }

    /**
     * Each read builds a new merged flow shared in its own MainScope. Sharing starts with the
     * first collector and stops when none remain, and clicks made before collection are not
     * replayed.
     */
    override val events: SharedFlow<OrderSuccessEvent> get() = merge(
        CloseClickFlow(closeButton.clicks()),
        shareButton.clicks().map { OrderSuccessEvent.ShareEvent },
        ViewOrderClickFlow(viewOrderButton.clicks())
    ).shareIn(MainScope(), SharingStarted.WhileSubscribed())
}
