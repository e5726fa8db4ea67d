/*
 * Renders a buy bar panel from BuyBarState and turns user input into BuyBarEvent values. render
 * sets which parts are visible: the sizes list, the price disclaimer, the size-preference prompt,
 * the footer, the size-conversion text and the promo block. It also passes the state to the Epoxy
 * sizes controller. Size taps, snap changes, model builds and the public helper methods all emit
 * into one MutableSharedFlow, and events merges that flow with the button and text click flows.
 * binding is set only in onFinishInflate, so every view getter and render need inflation to have
 * finished first.
 */
package com.nortevan.buybar

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.zenvavex.goat.android.TimeFormatter
import com.zenvavex.goat.utils.StringUtils
import com.nortevan.buybar.databinding.BuyBarViewBinding
import com.nortevan.buybar.epoxy.BuyBarSizesEpoxyController
import com.nortevan.buybar.epoxy.SizesClickListener
import com.nortevan.buybar.models.domain.BuyBarSheetState
import com.nortevan.buybar.models.domain.BuyBarTabItem
import com.nortevan.buybar.utils.BuyBarSizesLinearLayoutManager
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.snap.SnapPositionTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks

class BuyBarView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayoutCompat(context, attrs),
    ViewRenderer<BuyBarState, BuyBarEvent>,
    SizesClickListener,
    BuyBarPageListener
{

    private lateinit var binding: BuyBarViewBinding
    // These getters read binding on each access, so they throw if used before onFinishInflate has
    // run.
    private val sizeRecyclerView get() = binding.sizesRecycler
    private val sizeConversionTextView get() = binding.sizeText
    private val denyAddingSizePrefsTextView get() = updateSizePrefsLayout.titleText
    private val setupSizePrefsButton get() = updateSizePrefsLayout.button
    private val tabLayout get() = binding.tabs
    private val updateSizePrefsLayout get() = binding.sizeBinding

    val viewPager get() = binding.pager
    private val buyBarSizesEpoxyController by lazy { BuyBarSizesEpoxyController(context, this) }
    // Each time the sizes adapter finishes building models, SizeGuideClicked is emitted. The
    // listener is added in onFinishInflate and removed in onDetachedFromWindow.
    private val modelBuiltListener = OnModelBuildFinishedListener {
        eventsFlow.tryEmit(BuyBarEvent.SizeGuideClicked)
    }
    // Set to true on the first render that has a selected size and not exactly one size item,
    // whether or not a scroll is then posted. The auto-scroll check therefore runs at most once
    // per view instance.
    private var hasAutoScrolled = false
    // Keeps the last posted jump so that onDetachedFromWindow can cancel it.
    private var autoScroll: Runnable? = null

    private val snapListener = object : SnapPositionTracker() {
        override fun onViewSnapped(position: Int) {
            // Each snapped position is reported as SizeItemSelected, and a CancellationException
            // raised during the emit is swallowed.
            try {
                eventsFlow.tryEmit(BuyBarEvent.SizeItemSelected(position))
            } catch (e: CancellationException) {
            }
        }
    }
    // There is no replay, so events sent while nothing collects are lost. With a collector, one
    // extra value can be buffered, and tryEmit drops anything beyond that.
    private val eventsFlow = MutableSharedFlow<BuyBarEvent>(extraBufferCapacity = 1)

    // Each read builds a new merged flow shared in a fresh MainScope, started Lazily on its first
    // subscriber. The set-up button maps to CloseClicked and the deny text maps to
    // ShippingInfoClicked.
    override val events: SharedFlow<BuyBarEvent> get() {

        val sizePrefsOptInEvents = setupSizePrefsButton.clicks().map { BuyBarEvent.CloseClicked }
        val sizePrefsDenyEvents = denyAddingSizePrefsTextView.clicks().map { BuyBarEvent.ShippingInfoClicked }
        val allEvents = merge(sizePrefsOptInEvents, sizePrefsDenyEvents, eventsFlow.asSharedFlow())

        return allEvents.shareIn(
                scope = MainScope(),
                started = SharingStarted.Lazily
            )
    }

    private fun setupSizeConversionTextView(state: BuyBarState) {

        val string = resources.getString(
            BuyBarStrings.sizeConversionText,
            state.productBrand?.let { StringUtils.toDisplayText(it) },
            state.userUnit?.uppercase(),
            state.userGender?.capitalize(),
            state.userSize,
            state.shoeUnit?.uppercase(),
            state.shoeGender?.capitalize(),
            state.shoeConvertedSize
        )

        val spannable = SpannableStringBuilder(string)

        val text = resources.getString(BuyBarStrings.sizeConversionSpannableConvertsTo)
        // This is the tail after the marker text, for example " US 10" from "… converts to US 10".
        // If the marker is missing, the whole string is returned.
        val lastText = string.substringAfter(text)

        val sizeSpan = SizeConversionSpan(state,this)

        // A converted size of "10.5" becomes 10.5f, and null becomes 0f.
        val shoeConvertedSizeDouble = state.shoeConvertedSize?.toFloat() ?: 0f
        // String? plus String? writes null as "null", so two fully null pairs both give "nullnull"
        // and compare equal.
        val userUnitAndGender = state.userUnit + state.userGender
        val shoeUnitAndGender = state.shoeUnit + state.shoeGender

        if (userUnitAndGender != shoeUnitAndGender) {
            // When the selected size already equals the converted size, no clickable span is
            // applied. The text and movement method are set only when the unit and gender pairs
            // differ; otherwise the view keeps its previous text.
            if (state.selectedSizeItem?.originalSize == shoeConvertedSizeDouble)
                spannable.removeSpan(lastText)
            else
                applySpan(spannable, lastText ?: "", sizeSpan)
            sizeConversionTextView.text = spannable
            sizeConversionTextView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun applySpan(
        spannable: SpannableStringBuilder,
        spanText: String,
        span: ClickableSpan
    ): SpannableStringBuilder {

        // Only the first occurrence is linked. For "Ships to France" with spanText "France", the
        // span covers 9 to 15. A miss gives -1, and the text is left unspanned.
        val startIndexOfLink = spannable.indexOf(spanText)
        val endIndexOfLink = startIndexOfLink + spanText.length
        if (startIndexOfLink != -1)
            // INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the link, while
            // text inserted at its end stays outside it.
            spannable.setSpan(span, startIndexOfLink, endIndexOfLink, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun hidePromo() {
        binding.container.isVisible = false
    }

    private fun showPromo(promoTitle: String, promoExpiry: String) {
        binding.container.isVisible = true

        // Appends a superscript asterisk after the promo title.
        val subTitle = TextUtils.concat(promoTitle, Html.fromHtml("<sup>*</sup>"))

        binding.subtitleView.text = subTitle
        binding.titleView.text = resources.getString(BuyBarStrings.promoExpiry, promoExpiry)
    }

    override fun onTabPositionSelected(position: Int) {
        // Jumps without animation and keeps the snap tracker in step, and no event is emitted.
        sizeRecyclerView.scrollToPosition(position)
        snapListener.currentPosition = position
    }

    override fun onSizeClick(position: Int) {

        // -1 arrives from the auto-scroll when indexOf finds no match.
        if (position == -1) return

        sizeRecyclerView.smoothScrollToPosition(position)
        snapListener.currentPosition = position
        eventsFlow.tryEmit(BuyBarEvent.SizeItemClicked(position))
    }

    fun dismissSheet() {
        eventsFlow.tryEmit(BuyBarEvent.ListingsReloaded)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        buyBarSizesEpoxyController.adapter.removeModelBuildListener(modelBuiltListener)
        // Drops the pending delayed auto-scroll.
        removeCallbacks(autoScroll)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must come first, because every view getter below reads binding.
        binding = BuyBarViewBinding.bind(this)
        binding.priceText.movementMethod = LinkMovementMethod.getInstance()
        val layoutManager = BuyBarSizesLinearLayoutManager(context)
        snapListener.attachToRecyclerView(sizeRecyclerView)
        sizeRecyclerView.layoutManager = layoutManager
        sizeRecyclerView.adapter = buyBarSizesEpoxyController.adapter
        tabLayout.setupWithViewPager(viewPager)
        buyBarSizesEpoxyController.adapter.addModelBuildListener(modelBuiltListener)
    }

    fun selectTab(tab: BuyBarTabItem) {
        eventsFlow.tryEmit(BuyBarEvent.BuyBarTabSelected(tab))
    }

    fun sendSizeSelection(productTemplateSlug: String?, selectedSize: Float?, wantId: Int?) {
        eventsFlow.tryEmit(BuyBarEvent.OfferClicked(productTemplateSlug, selectedSize, wantId))
    }

    fun onSetupClicked() {
        eventsFlow.tryEmit(BuyBarEvent.BuyBarShown)
    }

    fun onDenyClicked(){
        eventsFlow.tryEmit(BuyBarEvent.ShippingInfoClicked)
    }

    override fun render(state: BuyBarState) {
        val visibility = if (state.show) View.VISIBLE else View.GONE
        this.visibility = visibility

        // The disclaimer text is rewritten only when a country is present; otherwise the last text
        // stays.
        state.selectedCountry?.let {
            val string = resources.getString(BuyBarStrings.restrictedAvailabilityDisclaimer, it.name)
            val spannable = SpannableStringBuilder(string)
            binding.priceText.text = applySpan(spannable, it.name, CountrySpan(this))
        }
        val priceTxtVisibility = if (state.isAvailabilityRestricted) View.VISIBLE else View.GONE
        binding.priceText.visibility = priceTxtVisibility

        // The sizes list and the restricted-availability text are mutually exclusive.
        val rvVisibility = if (!state.isAvailabilityRestricted) View.VISIBLE else View.GONE
        sizeRecyclerView.visibility = rvVisibility

        buyBarSizesEpoxyController.setData(state)

        val settingSizePrefsContainerVisibility = if (state.shouldRequestSetSizePreferencesPrompt) View.VISIBLE else View.GONE
        updateSizePrefsLayout.container.visibility = settingSizePrefsContainerVisibility

        state.selectedSizeItem?.let { selectedSizeItem ->
            val layoutManager = sizeRecyclerView.layoutManager as BuyBarSizesLinearLayoutManager
            layoutManager.setCompact(selectedSizeItem.isOneSizeFashionApparel)
            val sizeItems = state.sizeItems
            // For example, an expanded sheet with 3 items shows the footer. A null list also
            // counts as not equal to 1, so it shows the footer too.
            val showSizeSpecs = (state.buyBarSheetState == BuyBarSheetState.STATE_EXPANDED && sizeItems?.size != 1)
            // INVISIBLE rather than GONE keeps the footer's space in the layout.
            binding.footerText.visibility = if (showSizeSpecs) View.VISIBLE else View.INVISIBLE
            if (showSizeSpecs) {
                if (!state.isSurpriseDrop) {
                    val footerText = resources.getString(
                        BuyBarStrings.sizeUnitAndGender,
                        state.productSizeUnit?.uppercase(),
                        state.productSizeGender?.capitalize()
                    )
                    binding.footerText.text = footerText
                } else {
                    binding.footerText.text = state.surpriseDropSizeDescription
                }
            }
        } ?: run {
            binding.footerText.visibility = View.INVISIBLE
        }

        sizeConversionTextView.visibility = if (state.isSizeConversionAvailable) View.VISIBLE else View.GONE
        if (state.isSizeConversionAvailable)
            setupSizeConversionTextView(state)
        // For surprise drops the promo block is left at its previous visibility.
        if (!state.isSurpriseDrop) {
            if (state.buyBarSheetState == BuyBarSheetState.STATE_COLLAPSED && state.showPromoCodeTab) {
                // promocodeExpiry must be non-null whenever a collapsed sheet shows the promo tab,
                // or this throws.
                val expiresDate = TimeFormatter.formatMonthDay(context, state.promocodeExpiry!!)
                showPromo(state.promocodeTitle.orEmpty(), expiresDate)
            } else {
                hidePromo()
            }
        }

        if (!hasAutoScrolled && state.selectedSizeItem != null && state.sizeItems?.size != 1) {
            val sizeItems = state.sizeItems ?: listOf()

            val itemToScrollTo =
                sizeItems.firstOrNull { it.originalSize.toString() == state.shoeConvertedSize } //find matching size for user

            hasAutoScrolled = true

            // the used tab is not prioritised, or the user's size has used listings
            val priorityHasListings =
                !state.doesUsedTabHavePriority || state.doesUsedTabHavePriority && state.userPreferredSizeHasUsedListings

            // The jump is posted only when the selected size differs from the user's converted
            // size and that size exists in the list.
            if (
                (state.selectedSizeItem?.originalSize).toString() != state.shoeConvertedSize
                && itemToScrollTo != null
                && priorityHasListings
            ) { //current size != users size, users size is in the list, used tab has listings in that size
                    // The jump to the user's size waits 1000 ms and goes through onSizeClick, so
                    // it also emits SizeItemClicked. The pending jump is cleared on detach.
                    autoScroll = Runnable {
                        onSizeClick(sizeItems.indexOf(itemToScrollTo))
                    }
                    this.postDelayed(autoScroll, 1000)
                }
        }
    }
}
