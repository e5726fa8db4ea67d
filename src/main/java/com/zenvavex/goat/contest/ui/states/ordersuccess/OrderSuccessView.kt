/*
 * Displays a drop's name, image and size, and exposes the screen's three buttons as a stream of
 * events. Views are reached through the binding created in onFinishInflate, so render and events
 * must not run before inflation finishes. Each button's click flow is wrapped by a small adapter
 * flow that maps every Unit click to one fixed event. The three adapter flows are merged into a
 * single shared flow.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.contest.databinding.OrderSuccessViewBinding
import com.bumptech.glide.Glide
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class OrderSuccessView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs), ViewRenderer<OrderSuccessUiState, OrderSuccessEvent> {

    private lateinit var binding: OrderSuccessViewBinding

    /**
     * Each getter reads through the binding on every access rather than caching the view.
     */
    private val closeButton: ImageButton
        get() = binding.orderSuccessRoomCloseButton

    private val shareButton: Button
        get() = binding.orderSuccessShareButton

    private val surpriseDropImage: ImageView
        get() = binding.orderSuccessSurpriseDropImage

    private val surpriseDropNameTextView: TextView
        get() = binding.orderSuccessSurpriseDropName

    private val surpriseDropSizeTextView: TextView
        get() = binding.orderSuccessSurpriseDropSize

    private val viewOrderButton: Button
        get() = binding.orderSuccessViewOrderButton

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OrderSuccessViewBinding.bind(this)
    }

    override fun render(state: OrderSuccessUiState) {
        surpriseDropNameTextView.text = state.surpriseDropName

        // The image URL string is parsed into a Uri, and Glide loads it into the image view
        // asynchronously.
        Glide.with(context)
            .load(Uri.parse(state.surpriseDropImageUrl))
            .into(surpriseDropImage)

        surpriseDropSizeTextView.text = state.surpriseDropSize
    }

    /**
     * Computed on every read: each access builds fresh click flows and a new shared flow in a new
     * MainScope, so two reads give two independent streams. With WhileSubscribed, the buttons are
     * listened to only while that shared flow has at least one subscriber.
     */
    override val events: SharedFlow<OrderSuccessEvent> get() {

        val closeEvents = closeButton.clicks()
        val shareEvents = shareButton.clicks()
        val viewOrderEvents = viewOrderButton.clicks()

        // merge interleaves the three sources in arrival order; for example, tapping share and
        // then close emits Share and then Close.
        return merge(
            CloseEvents(closeEvents),
            ShareEvents(shareEvents),
            ViewOrderEvents(viewOrderEvents)
        ).shareIn(MainScope(), SharingStarted.WhileSubscribed())
    }

    /**
     * Collecting this flow collects the close button's clicks and emits Close once for each click.
     */
    class CloseEvents(
        private val source: Flow<Unit>
    ) : Flow<OrderSuccessEvent.Close> {

        override suspend fun collect(collector: FlowCollector<OrderSuccessEvent.Close>) {
            source.collect(CloseEventCollector(collector))
        }

        /**
         * Discards the Unit value and forwards the Close event to the downstream collector.
         */
        class CloseEventCollector(
            private val collector: FlowCollector<OrderSuccessEvent.Close>
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                collector.emit(OrderSuccessEvent.Close)
            }
        }
    }

    /**
     * Same adapter pattern applied to share clicks, emitting Share for each one.
     */
    class ShareEvents(
        private val source: Flow<Unit>
    ) : Flow<OrderSuccessEvent.Share> {

        override suspend fun collect(collector: FlowCollector<OrderSuccessEvent.Share>) {
            source.collect(ShareEventCollector(collector))
        }

        class ShareEventCollector(
            private val collector: FlowCollector<OrderSuccessEvent.Share>
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                collector.emit(OrderSuccessEvent.Share)
            }
        }
    }

    /**
     * Same adapter pattern for view-order clicks, which become Open events.
     */
    class ViewOrderEvents(
        private val source: Flow<Unit>
    ) : Flow<OrderSuccessEvent.Open> {

        override suspend fun collect(collector: FlowCollector<OrderSuccessEvent.Open>) {
            source.collect(ViewOrderEventCollector(collector))
        }

        class ViewOrderEventCollector(
            private val collector: FlowCollector<OrderSuccessEvent.Open>
        ) : FlowCollector<Unit> {
            override suspend fun emit(value: Unit) {
                collector.emit(OrderSuccessEvent.Open)
            }
        }
    }
}
