/*
 * Turns a ProductInventoryState into the contents of a bound product layout and reports user taps
 * back as a single stream of ProductInventoryEvent values. onFinishInflate creates the binding, so
 * it must run before render or the events flow is read. Most text fields are filled only while
 * they are still empty, so the first non-loading state sets them and later states leave them
 * alone. Visibility, enabled and selected flags are set again on every render. Button clicks are
 * merged with the internal eventFlow, which carries gallery taps and region link taps, into one
 * eagerly shared flow.
 */
package com.nortevan.productinventory.ui

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zenvavex.goat.android.extensions.boxConditionTextRes
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.enums.api.Condition
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.utils.DateUtils2
import com.nortevan.address.Country2
import com.nortevan.flyknit3.coroutines.ViewRenderer
import com.nortevan.productinventory.presentation.ProductInventoryEvent
import com.nortevan.productinventory.presentation.ProductInventoryState
import com.nortevan.productinventory.ui.databinding.ProductInventoryBinding
import com.nortevan.utils.android.text.setSpanWithLink
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import reactivecircus.flowbinding.android.view.clicks
import java.util.Locale

/**
 * Acts as the ViewRenderer for the product inventory screen: render takes in state and events
 * emits what the user did.
 */
class ProductInventoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ViewRenderer<ProductInventoryState, ProductInventoryEvent> {

    /**
     * Assigned in onFinishInflate. Any render call or events read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProductInventoryBinding
    /**
     * Carries events that come from callbacks rather than click flows. With no collector, tryEmit
     * drops the value. With a collector, the one extra slot lets tryEmit succeed without
     * suspending until that slot is full.
     */
    private val eventFlow = MutableSharedFlow<ProductInventoryEvent>(extraBufferCapacity = 1)

    /**
     * Uses the box condition's text resource, or the default condition text when the state has no
     * box condition.
     */
    private fun boxConditionResId(state: ProductInventoryState) =
        state.boxCondition?.boxConditionTextRes() ?: R.string.conditionDefault

    /**
     * Maps several sale statuses onto the same label. For example, IN_REVIEW and RESERVED both
     * show the active buy label, and null or unlisted statuses get the default label.
     */
    private fun saleStatusResId(state: ProductInventoryState) = when (state.saleStatus) {
        SaleStatus.PENDING, SaleStatus.NOT_FOR_SALE -> R.string.buyButtonPending
        SaleStatus.ACTIVE, SaleStatus.IN_REVIEW, SaleStatus.RESERVED -> R.string.buyButtonActive
        SaleStatus.COMPLETED -> R.string.buyButtonCompleted
        SaleStatus.CONTACT_SELLER -> R.string.buyButtonContactSeller
        else -> R.string.buyButtonDefault
    }

    /**
     * Returns the localized gender name, and null or any unlisted gender falls back to the men
     * label.
     */
    private fun genderLabel(gender: Gender?) = resources.getString(
        when (gender) {
            Gender.WOMEN -> R.string.genderWomen
            Gender.YOUTH -> R.string.genderYouth
            Gender.INFANT -> R.string.genderInfant
            else -> R.string.genderMen
        }
    )

    /**
     * Picks the condition format string. The special type adds a vintage or ID variant, and a null
     * or unlisted condition uses the default text. The chosen string is later formatted with the
     * defect list.
     */
    private fun conditionResId(state: ProductInventoryState) = when (state.condition) {
        Condition.NEW -> if (state.specialType == SpecialType.VINTAGE) R.string.conditionNewVintage else R.string.conditionNew
        Condition.USED -> if (state.specialType == SpecialType.VINTAGE) R.string.conditionUsedVintage else R.string.conditionUsed
        Condition.DEFECTS -> when (state.specialType) {
            SpecialType.VINTAGE -> R.string.conditionDefectsVintage
            SpecialType.ID -> R.string.conditionDefectsId
            else -> R.string.conditionDefects
        }
        // For CLEAN, the grade level alone decides the text, and it must be non-null at this
        // point.
        Condition.CLEAN -> when (state.gradeLevel!!) {
            GradeLevel.NOT_GRADED -> R.string.gradeNotGraded
            GradeLevel.POOR -> R.string.gradePoor
            GradeLevel.GOOD -> R.string.gradeGood
            GradeLevel.VERY_GOOD -> R.string.gradeVeryGood
            GradeLevel.EXCELLENT -> R.string.gradeExcellent
            GradeLevel.LIKE_NEW -> R.string.gradeLikeNew
        }
        else -> R.string.conditionDefault
    }

    // Single-letter gender abbreviations are replaced by their localized label
    private fun expandGenderAbbr(genderAbbr: String) = when (genderAbbr) {
        "W" -> genderLabel(Gender.WOMEN)
        "M" -> genderLabel(Gender.MEN)
        "Y" -> genderLabel(Gender.YOUTH)
        "I" -> genderLabel(Gender.INFANT)
        else -> genderAbbr
    }

    /**
     * Can run many times. Guarded blocks fill a field only once, while unguarded lines track the
     * latest state.
     */
    override fun render(state: ProductInventoryState) {
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        // While loading, only the progress bar changes. Once loading ends, the same line hides the
        // bar and the rest of the method runs.
        if (state.isLoading) return // Don't bother setting up

        // The adapter is created only once, from the first state that has a non-empty image list.
        // Later image lists do not replace it, and an empty or null list leaves the pager without
        // an adapter.
        if (binding.viewPager.adapter == null) {
            val pictureUrls = state.productImages
            if (pictureUrls?.isNotEmpty() == true) {

                binding.viewPager.adapter = PhotoPagerAdapter(object : PhotoPagerAdapter.OnImageClickListener {
                    override fun onImageClick(position: Int) {
                        eventFlow.tryEmit(ProductInventoryEvent.GalleryClicked(position))
                    }
                }).apply {
                    images = pictureUrls.map {
                        PhotoPagerAdapter.Image(it, null)
                    }
                    centerCrop = true
                }

                // Sets spacing between pages and links the indicator to the pager only after the
                // adapter exists.
                binding.viewPager.pageMargin = 12.dpToPx
                binding.pageIndicator.setViewPager(binding.viewPager)
            }
        }

        // The name is written once, so later states with a different name do not change the text.
        if (binding.productNameTextView.text.isEmpty()) {
            binding.productNameTextView.text = state.name
        }

        // The size line is hidden when there is no size data, but the guarded block below still
        // fills its text.
        binding.sizePriceTextView.visibility = if (state.sizeData != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (binding.sizePriceTextView.text.isEmpty()) {
            // Splits on single spaces and expands gender letters in fixed positions. For example,
            // "10 W US" becomes "10", the women label, "US". For "9.5 M US 11 W US", positions 1
            // and 4 are both expanded. When there is no data, the list is empty and the format
            // gets an empty string.
            val sizeParts = state.sizeData?.split(' ')?.toMutableList() ?: mutableListOf()

            if (sizeParts.size >= 3) {
                sizeParts[1] = expandGenderAbbr(sizeParts[1])

                // Only an exact six-part size string has a second gender letter expanded.
                if (sizeParts.size == 6) {
                    sizeParts[4] = expandGenderAbbr(sizeParts[4])
                }
            }

            binding.sizePriceTextView.text = context.getString(
                R.string.sizePriceFormat,
                sizeParts.joinToString(" ")
            )
        }

        if (binding.priceTextView.text.isEmpty()) {
            binding.priceTextView.text = state.displayPrice.toString()
        }

        // Fills the condition text only when the state has a condition and the text is still
        // empty.
        if (binding.shoeConditionValueTextView.text.isEmpty() && state.condition != null) {
            // Get the condition name array from resource file
            val conditionNameArray = resources?.getStringArray(ProductInventoryArrayIds.arrayIdA)

            // Build arguments for condition type text
            val arguments = StringBuilder()
            val shoeDefects = state.shoeDefects
            // Each true flag in shoeDefects adds the array entry at the same index, led by a
            // comma. For example, [true, false, true] gives ", " plus entry 0, then ", " plus
            // entry 2. These are passed as the one format argument.
            shoeDefects?.indices?.forEach { index ->
                // If the boolean list has this value as true, based on index. Add the string to arguments
                if (shoeDefects[index])
                    arguments.append(", ").append(conditionNameArray?.get(index))
            }

            // Select condition type text from R file and insert selected categories
            binding.shoeConditionValueTextView.text = context.getString(conditionResId(state), arguments.toString())
        }

        binding.globalPricingDisclaimerTextView.isVisible = state.shouldShowGlobalPricingDisclaimer
        if (state.shouldShowGlobalPricingDisclaimer) {
            // A missing region gives an empty name. The region's own short copy is preferred over
            // the formatted resource string.
            val regionName = state.selectedShoppingRegion?.name.orEmpty()
            val disclaimer = state.selectedShoppingRegion?.globalPricingShortCopy
                ?: resources?.getString(R.string.globalPricingDisclaimerFormat, regionName)
            val spannable = SpannableStringBuilder(disclaimer)
            // Marks the region name inside the disclaimer as a link span. LinkMovementMethod is
            // needed for taps on that span to reach it.
            spannable.setSpanWithLink(regionName, ProductInventoryLinkSpan(state, this))
            binding.globalPricingDisclaimerTextView.text = spannable
            binding.globalPricingDisclaimerTextView.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.shoeConditionValueTextView.visibility = View.VISIBLE
        binding.shoeConditionTextView.visibility = View.VISIBLE

        // The return text changes only for NEW. Nothing here resets it for other conditions.
        if (state.condition == Condition.NEW) {
            binding.returnLearnMoreTextView.setText(R.string.returnLearnMoreNew)
        }

        // A null isFashionProduct counts as not false, so the box condition stays hidden unless
        // the flag is explicitly false.
        val showBoxCondition = (state.boxCondition != null && state.isFashionProduct == false)

        binding.boxConditionTextView.visibility = if (showBoxCondition) View.VISIBLE else View.GONE

        if (binding.boxConditionValueTextView.text.isEmpty() && showBoxCondition) {
            binding.boxConditionValueTextView.text = context.getString(boxConditionResId(state))
        }

        // The missing-items rows are made visible only when there is text to show. Otherwise their
        // visibility keeps its layout value.
        if (binding.sellerMissingValueTextView.text.isEmpty()) {
            if (state.missingItems?.isNotEmpty() == true) {
                binding.sellerMissingTextView.visibility = View.VISIBLE
                binding.sellerMissingValueTextView.visibility = View.VISIBLE

                binding.sellerMissingValueTextView.text = state.missingItems
            }
        }

        if (binding.yearValueTextView.text.isEmpty() && state.releaseDate != null) {
            // Formats only the year part of the release date, using the year-only pattern
            // resource.
            val formattedDate = DateUtils2.formatDate(state.releaseDate!!, context.getString(R.string.timePatternOnlyYear))
            binding.yearValueTextView.text = context.getString(R.string.yearFormat, formattedDate)
        }

        if (binding.colorTextView.text.isEmpty() && state.mainColor != null) {
            binding.colorTextView.text = state.mainColor
        }

        val gender = state.gender
        val sku = state.sku

        if (binding.genderSkuValueTextView.text.isEmpty() && gender != null && sku != null) {
            // Uppercases the first character of the gender string using the device locale before
            // formatting it with the SKU.
            binding.genderSkuValueTextView.text =
                context.getString(R.string.genderSkuFormat, gender.capitalize(Locale.getDefault()), sku)
        }

        binding.buyButton.isEnabled = state.buyEnabled

        if (binding.buyButton.text.isEmpty()) {
            binding.buyButton.setText(saleStatusResId(state))
        }

        // A null isOfferable counts as offerable, so the offer button and its divider show unless
        // the flag is false.
        binding.offerButton.visibility = if (state.isOfferable ?: true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.buyOfferDivider.visibility = if (state.isOfferable ?: true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.productBottomLayout.isVisible = state.shouldShowBuyAndOfferButtons

        binding.productWantButton.isSelected = state.isWanted ?: false

        // An existing user offer changes the offer button label
        if (state.userOfferId != null) {
            // Runs after the visibility changes and overrides the button label whenever an offer
            // id exists. No other line here resets it.
            binding.offerButton.setText(R.string.userOfferButtonLabel)
        }
    }

    /**
     * The first read builds the merged flow and starts sharing it immediately in a main scope;
     * later reads return the same shared flow.
     */
    override val events: SharedFlow<ProductInventoryEvent> by lazy {
        // shareIn starts collecting all sources at once in a new MainScope and keeps one upstream
        // subscription shared by every collector.
        merge(
            binding.backButton.clicks().map { ProductInventoryEvent.BackClicked },
            binding.productTemplateShareButton.clicks().map { ProductInventoryEvent.CartClicked },
            binding.productWantButton.clicks().map { ProductInventoryEvent.WantClicked("", 0) },
            binding.protectionGuaranteeButton.clicks().map {
                ProductInventoryEvent.ProtectionGuaranteeClicked(context.getString(R.string.buyerProtectionGuaranteeURL))
            },
            binding.returnLearnMoreTextView.clicks().map {
                ProductInventoryEvent.ReturnsLearnMoreClicked(context.getString(R.string.returnPolicyUrl))
            },
            binding.buyButton.clicks().map { ProductInventoryEvent.CloseClicked },
            binding.offerButton.clicks().map { ProductInventoryEvent.RetryClicked },
            eventFlow.asSharedFlow()
        ).shareIn(MainScope(), SharingStarted.Eagerly)
    }

    /**
     * Called by the region link of the global pricing disclaimer (ProductInventoryLinkSpan).
     */
    internal fun onRegionLinkClicked(region: Country2?) {
        // Uses the non-suspending tryEmit, so it can be called from a click callback on the main
        // thread.
        eventFlow.tryEmit(ProductInventoryEvent.GlobalPricingDisclaimerClicked(region))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to this view's already-inflated children, which is why this happens after
        // super.onFinishInflate.
        binding = ProductInventoryBinding.bind(this)
        binding.protectionGuaranteeButton.text =
            SpannableString(context.getString(R.string.protectionGuaranteeLabel)).apply {
                // Underlines the whole label, from index 0 to its full length, with no span flags.
                setSpan(UnderlineSpan(), 0, length, 0)
            }
    }
}
