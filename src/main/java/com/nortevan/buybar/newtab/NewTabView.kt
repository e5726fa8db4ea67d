/*
 * A custom LinearLayout renders NewTabState into a country or pricing disclaimer and an Epoxy
 * list, and turns list interactions into NewTabEvent values. The view binding is created in
 * onFinishInflate, so render and recyclerView must not be used before inflation finishes. Each
 * listener callback from the Epoxy controller wraps its item or arguments in a matching event and
 * tryEmits it on a shared flow that the renderer exposes as events. resetState emits a NoOpEvent
 * the same way.
 */
package com.nortevan.buybar.newtab

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenvavex.goat.recyclerview.itemdecorations.DividerItemDecoration
import com.nortevan.buybar.newtab.databinding.NewTabViewBinding
import com.nortevan.buybar.newtab.epoxy.BuyBarItemListener
import com.nortevan.buybar.newtab.epoxy.NewTabEpoxyController
import com.nortevan.buybar.tab.RecyclerViewHost
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.utils.android.text.setSpanWithLink
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NewTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    ViewRenderer<NewTabState, NewTabEvent>, BuyBarItemListener, RecyclerViewHost {
    /**
     * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NewTabViewBinding
    private val disclaimer: TextView
        get() = binding.titleText

    /**
     * Lazy, so the controller is first created in onFinishInflate when its adapter is attached;
     * this view serves as its item listener.
     */
    private val epoxyController by lazy {
        NewTabEpoxyController(context, this)
    }
    /**
     * No replay and one extra buffer slot: events emitted with no collector are lost, and if the
     * slot is full tryEmit returns false and drops the event.
     */
    internal val eventChannel = MutableSharedFlow<NewTabEvent>(extraBufferCapacity = 1)
    override val events = eventChannel.asSharedFlow()

    override val recyclerView: EpoxyRecyclerView
        get() = binding.itemsRecycler

    /**
     * Emits a no-op event, which collectors can use to clear the last event they handled.
     */
    fun resetState() {
        eventChannel.tryEmit(NewTabEvent.NoOpEvent)
    }

    override fun render(state: NewTabState) {
        val products = state.newProducts
        // The list counts as empty or out of stock when it is null, empty, or its first item is a
        // NewOutOfStockItem; later items are not checked.
        val emptyOrOosList = products.isNullOrEmpty() || products[0] is PriceItem.NewOutOfStockItem
        val country = state.selectedCountry
        val countryName = country?.name.orEmpty()
        // Global pricing copy appears only for a non-empty, in-stock list when the state asks for
        // it; every other case falls back to the plain country disclaimer.
        if (!emptyOrOosList && state.showGlobalPricingDisclaimer) {
            val splitText = SpannableStringBuilder(
                if (state.isDropFlow) {
                    context.getString(R.string.countryDisclaimerWithName, countryName)
                } else {
                    // Outside the drop flow the country's own short copy is used instead of the
                    // formatted string resource.
                    country?.globalPricingShortCopy
                }
            ).also {
                val globalPricingClickListener = GlobalPricingClickListener(country, state, this)
                it.setSpanWithLink(
                    countryName,
                    globalPricingClickListener
                )
            }
            disclaimer.text = splitText
            // LinkMovementMethod is needed for the clickable spans in the text to receive taps.
            disclaimer.movementMethod = LinkMovementMethod.getInstance()
        } else {
            val disclaimerString = context.getString(R.string.countryDisclaimer, countryName)
            val splitText = SpannableStringBuilder(disclaimerString).also {
                val textSelectionClick = CountryClickListener(country, state, this)
                // When the country may not be changed, an empty string is passed instead of the
                // country name, with the same listener.
                if (!state.isRestrictedToChangeCountry) {
                    it.setSpanWithLink(
                        countryName,
                        textSelectionClick
                    )
                } else {
                    it.setSpanWithLink(
                        "",
                        textSelectionClick
                    )
                }
            }
            disclaimer.text = splitText
            disclaimer.movementMethod = LinkMovementMethod.getInstance()
        }

        // A null or empty list leaves the previous items in place; only the disclaimer is
        // refreshed. The sold-out flag goes to the controller with the items.
        if (!products.isNullOrEmpty()) {
            epoxyController.setData(products, state.isSelectedDropItemSizeSoldOut)
        }
    }

    override fun onLowestPriceClick(newLowestPriceItem: PriceItem.NewLowestPriceItem) {
        eventChannel.tryEmit(NewTabEvent.BuyBestPriceClicked(newLowestPriceItem))
    }

    override fun onInstantShipLowestPriceClick(
        newInstantShipLowestPriceItem: PriceItem.NewInstantShipLowestPriceItem
    ) {
        eventChannel.tryEmit(NewTabEvent.BuyInstantShipClicked(newInstantShipLowestPriceItem))
    }

    override fun onLowestPriceSelected(fashionPriceItem: PriceItem.FashionPriceItem) {
        eventChannel.tryEmit(NewTabEvent.BuyFashionPriceClicked(fashionPriceItem))
    }

    override fun onAndDefectsClick(newAndDefectsItem: PriceItem.NewAndDefectsItem) {
        eventChannel.tryEmit(NewTabEvent.ViewNewAndDefectClicked(newAndDefectsItem))
    }

    override fun onLowestPriceBadBoxClick(
        newLowestPriceBadBoxItem: PriceItem.NewLowestPriceBadBoxItem
    ) {
        eventChannel.tryEmit(NewTabEvent.BuyLowestPriceClicked(newLowestPriceBadBoxItem))
    }

    /**
     * Carries the chosen drop size, its display label and its price into a DropReservationClicked
     * event.
     */
    override fun onBuyBarSizeSelected(
        productTemplateSlug: String,
        dropId: String,
        selectedSize: String,
        presentationSize: String,
        price: Long
    ) {
        eventChannel.tryEmit(
            NewTabEvent.DropReservationClicked(
                productTemplateSlug = productTemplateSlug,
                dropId = dropId,
                size = selectedSize,
                presentationSize = presentationSize,
                price = price
            )
        )
    }

    override fun onInstantShipItemSelected(
        newInstantShipLowestPriceItem: PriceItem.NewInstantShipLowestPriceItem
    ) {
        eventChannel.tryEmit(
            NewTabEvent.PriorityProcessingTextClicked(
                newInstantShipLowestPriceItem = newInstantShipLowestPriceItem
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding must exist before anything else here, since recyclerView and disclaimer read
        // through it.
        binding = NewTabViewBinding.bind(this)
        binding.itemsRecycler.adapter = epoxyController.adapter
        // Draws a divider below each item but none above the first.
        binding.itemsRecycler.addItemDecoration(
            DividerItemDecoration(
                color = ContextCompat.getColor(context, R.color.buyBarTitleId),
                horizontalMargin = resources.getDimensionPixelSize(R.dimen.buyBarIconId),
                addTopDivider = false,
                addBottomDivider = true
            )
        )
        // Keep the parent from intercepting touch gestures on the list.
        binding.itemsRecycler.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // On every event, ancestors are barred from intercepting. The list handles the event
            // itself, and returning true consumes it, so the parent never takes over the scroll.
            view.onTouchEvent(event)
            true
        }
    }
}
