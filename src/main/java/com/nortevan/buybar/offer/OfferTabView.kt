/*
 * Renders OfferTabState into a progress bar and an Epoxy list, and turns user actions into
 * OfferTabEvents. Clicks from the Epoxy controller, the reset call and the delayed first-offer
 * call all emit on one shared flow, which the fragment hands to the presenter. onFinishInflate
 * must run before render, because it creates the binding, attaches the adapter and adds a
 * permanent divider.
 */
package com.nortevan.buybar.offer

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.nortevan.buybar.offer.databinding.OfferTabBinding
import com.nortevan.buybar.offer.epoxy.OfferTabEpoxyController
import com.nortevan.buybar.offer.epoxy.OfferTabListener
import com.nortevan.buybar.offer.models.domain.OfferTabDataItem
import com.nortevan.buybar.tab.RecyclerViewHost
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class OfferTabView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), ViewRenderer<OfferTabState, OfferTabEvent>, OfferTabListener, RecyclerViewHost {

    private lateinit var binding: OfferTabBinding

    /**
     * Created on first access
     */
    private val epoxyControllerLazy: Lazy<OfferTabEpoxyController> = lazy { OfferTabEpoxyController(this, resources) }

    private val epoxyController: OfferTabEpoxyController by epoxyControllerLazy

    /**
     * With no replay, any event emitted while nothing collects is lost; the one extra buffer slot
     * lets tryEmit succeed when a collector is briefly behind.
     */
    private val eventChannel = MutableSharedFlow<OfferTabEvent>(extraBufferCapacity = 1)

    /**
     * Holds the conditional divider so that each render can remove the one it added before adding
     * a new one.
     */
    private var sizeDivider: DividerItemDecoration? = null

    override val events: SharedFlow<OfferTabEvent> = eventChannel.asSharedFlow()

    override fun render(state: OfferTabState) {

        binding.progressBar.visibility =
            if (state.isLoading) View.VISIBLE else View.GONE

        binding.recyclerView.visibility =
            if (state.isLoading) View.GONE else View.VISIBLE

        // Removing the old divider before adding a new one stops decorations from piling up, so
        // two renders with 3 items still leave only one conditional divider.
        sizeDivider?.let { binding.recyclerView.removeItemDecoration(it) }
        sizeDivider = null
        // Added only for two or more items; with 0 or 1 item the list keeps just the permanent
        // divider from onFinishInflate.
        if (state.offerTabDataForSelectedSize.size > 1) {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getColor(context, OfferColors.divider),
                    dividerHeight = resources.getDimensionPixelSize(OfferIds.dividerHeight),
                    addBottomDivider = false
                ).also { sizeDivider = it }
            )
        }

        // Epoxy rebuilds the list from this state, and scrollToFirstOffer later reads it back as
        // currentData.
        epoxyController.setData(state)
    }

    override fun onExistingOfferClicked(selectedItem: OfferTabDataItem) {
        eventChannel.tryEmit(OfferTabEvent.UpdateOfferForSelectedItem(selectedItem))
    }

    override fun onNewOfferClicked(selectedItem: OfferTabDataItem) {
        eventChannel.tryEmit(OfferTabEvent.CreateOfferForSelectedItem(selectedItem))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OfferTabBinding.bind(this)
        binding.recyclerView.setAdapter(epoxyController.adapter)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                color = resources.getColor(OfferColors.divider),
                dividerHeight = resources.getDimensionPixelSize(OfferIds.dividerHeight),
                addTopDivider = false,
                addBottomDivider = false
            )
        )
        // Every touch goes through consumeTouch, which returns true, so the list still runs its
        // own touch handling.
        binding.recyclerView.setOnTouchListener { view, event -> consumeTouch(view, event) }
    }

    override val recyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    /**
     * Lets the touched view handle the motion event and keeps its parent from intercepting it
     */
    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        // Stops the parent from intercepting the rest of the gesture.
        view.parent.requestDisallowInterceptTouchEvent(true)
        view.onTouchEvent(event)
        return true
    }

    /**
     * Called by the controller to reset the current selection
     */
    fun resetSelection() {
        eventChannel.tryEmit(OfferTabEvent.ResetOffer)
    }

    /***
     * Emits a create-offer event for the first of the current data items after a short delay
     */
    fun scrollToFirstOffer() {
        // Does nothing before the first render or when the selected size has no offers; otherwise
        // the first item is emitted after 200 ms as a create-offer event.
        epoxyController.currentData?.let { state ->
            state.offerTabDataForSelectedSize?.getOrNull(0)?.let { offerData ->
                this.postDelayed({ emitCreateOffer(offerData) }, 200)
            }
        }
    }

    private fun emitCreateOffer(selectedItem: OfferTabDataItem) {
        eventChannel.tryEmit(OfferTabEvent.CreateOfferForSelectedItem(selectedItem))
    }
}
