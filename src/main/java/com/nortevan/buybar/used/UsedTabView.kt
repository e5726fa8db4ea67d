/*
 * Renders the used-items tab as a two-column Epoxy grid and turns user actions into UsedTabEvent
 * values on a shared events flow. Inflation binds the layout, attaches the controller's adapter
 * and routes list touches through forwardTouchEvent. The first render call installs the grid
 * layout manager and an endless-scroll listener that emits page load requests. Every render pushes
 * the state into the controller and rebuilds the spacing decoration from it. Listener callbacks,
 * which the controller can reach because it is given this view, emit retry, region and item
 * events.
 */
package com.nortevan.buybar.used

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenvavex.goat.recyclerview.endlessscroll.EndlessRecyclerScrollListener
import com.zenvavex.goat.recyclerview.itemdecorations.GridSpacingDecoration
import com.nortevan.address.Country2
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem
import com.nortevan.buybar.tab.RecyclerViewHost
import com.nortevan.buybar.used.databinding.UsedTabBinding
import com.nortevan.buybar.used.epoxy.UsedTabEpoxyController
import com.nortevan.buybar.used.epoxy.UsedTabListener
import com.nortevan.flyknit3.coroutines.ViewRenderer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class UsedTabView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(
    context,
    attrs
), ViewRenderer<UsedTabState, UsedTabEvent>, UsedTabListener, RecyclerViewHost {

    /**
     * Set in onFinishInflate; reading recyclerView or calling render before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UsedTabBinding
    private val epoxyController by lazy { UsedTabEpoxyController(this, resources) }
    /**
     * With one extra slot, tryEmit succeeds while that slot is free; with no subscribers the event
     * is simply discarded, and when the slot is full tryEmit returns false and the event is lost.
     */
    private val eventsFlow = MutableSharedFlow<UsedTabEvent>(extraBufferCapacity = 1)
    override val events: SharedFlow<UsedTabEvent> = eventsFlow.asSharedFlow()
    /**
     * Guards the one-time RecyclerView setup in render.
     */
    private var firstRender = true

    override val recyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = UsedTabBinding.bind(this)
        binding.recyclerView.adapter = epoxyController.adapter

        binding.recyclerView.setOnTouchListener(this::forwardTouchEvent)
    }

    override fun onRetry() {
        eventsFlow.tryEmit(UsedTabEvent.Opened)
    }

    override fun onRegionSelected(selectedShoppingRegion: Country2) {
        eventsFlow.tryEmit(
            UsedTabEvent.GlobalPricingDisclaimerClicked(
                selectedCountry = selectedShoppingRegion
            )
        )
    }

    override fun onItemSelected(selectedItem: BuyBarUsedDataItem) {
        eventsFlow.tryEmit(
            UsedTabEvent.SelectedUsedItemToView(
                selectedItem = selectedItem
            )
        )
    }

    override fun render(state: UsedTabState) {
        // The layout manager and scroll listener are set only once, while the decoration and data
        // below are refreshed on every call.
        if (firstRender) {
            firstRender = false

            with(binding.recyclerView) {
                if (itemDecorationCount > 0) {
                    binding.recyclerView.removeItemDecorationAt(0)
                }

                // Two columns; the controller's spanSizeLookup decides how many of them each model
                // fills.
                val spanCount = 2

                layoutManager = GridLayoutManager(this@UsedTabView.context, spanCount).apply {
                    spanSizeLookup = epoxyController.spanSizeLookup
                }

                // Removes any scroll listeners already on the list so only the endless-scroll
                // listener added below remains.
                clearOnScrollListeners()

                addOnScrollListener(
                    object : EndlessRecyclerScrollListener() {
                        override fun onLoadMore(page: Int): Boolean {
                            eventsFlow.tryEmit(
                                UsedTabEvent.LoadMoreUsedProducts(
                                    page = page
                                )
                            )
                            return true
                        }
                    }
                )
            }
        }

        // Only the first product is checked: a NewUsedApparelDataItem or NewUsedShoesDataItem
        // turns on first-row vertical spacing, and an empty list gives false.
        val isApparel =
            state.usedProducts.firstOrNull() is BuyBarUsedDataItem.NewUsedDataItem.NewUsedApparelDataItem ||
                state.usedProducts.firstOrNull() is BuyBarUsedDataItem.NewUsedDataItem.NewUsedShoesDataItem

        // For example, a loading state with an empty product list gives startIndex 1; any other
        // state gives 0.
        val decorator = GridSpacingDecoration(
            verticalSeparation = context.resources.getDimensionPixelOffset(BuybarDimenIds.gridVerticalSpacing),
            horizontalSeparation = context.resources.getDimensionPixelOffset(BuybarDimenIds.gridHorizontalSpacing),
            shouldAddVerticalSeparationForFirstRow = isApparel,
            startIndex = if (state.isLoading && state.usedProducts.isEmpty()) 1 else 0
        )

        epoxyController.setData(state)

        binding.recyclerView.apply {
            // Removing index 0 before adding keeps each render from stacking another spacing
            // decoration on the previous one.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(decorator)
        }
    }

    fun onRefresh() {
        // Emits Closed rather than a refresh-specific event.
        eventsFlow.tryEmit(UsedTabEvent.Closed)
    }

    /**
     * Blocks parent interception for the whole gesture, forwards the event to the list itself and
     * always reports it consumed.
     */
    private fun forwardTouchEvent(view: View, event: MotionEvent): Boolean {
        // Keep the parent from intercepting touch events
        view.parent.requestDisallowInterceptTouchEvent(true)
        // Called directly because returning true from an OnTouchListener stops the view's own
        // onTouchEvent from running, which would leave the list unable to scroll.
        view.onTouchEvent(event)

        return true
    }

    companion object
}
