/*
 * Renders one contextual filter chip as a ConstraintLayout whose title view shows the label and
 * carries the selected state. Epoxy sets the model props, then calls refresh. refresh picks dark
 * or light styling and derives selection from range status, option status, the release-date sort
 * and the clicked flag. It then writes the label. Taps on the title and silhouette selections go
 * to the FacetFilterListener prop. The binding is created in onFinishInflate, which must happen
 * before refresh or a click touches the title.
 */
package com.nortevan.search.products_content.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.nortevan.search.Facet
import com.nortevan.search.FacetOption
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SortOptions
import com.nortevan.search.products_content.ContentStrings
import com.nortevan.search.products_content.DrawableRes
import com.nortevan.search.products_content.ProductsContentStringIds
import com.nortevan.search.products_content.databinding.ContextualFilterItemBinding

@ModelView
internal class ContextualFilterItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener, SilhouetteBracketClickListener {

    /**
     * Must be set before refresh reads it; reading it earlier throws because it is lateinit.
     */
    @set:ModelProp
    lateinit var contextualFilter: Facet

    @set:ModelProp
    var facetOption: FacetOption? = null

    @set:ModelProp
    var sortOptions: ArrayList<SortOptions>? = null

    /**
     * Extra facet given only to release-year-bucket chips; refresh checks its range and onClick
     * forwards it.
     */
    @set:ModelProp
    var facet: Facet? = null

    @set:CallbackProp
    var contextualFiltersEpoxyListener: FacetFilterListener? = null

    /**
     * When true, the chip shows as selected whatever the facet statuses say.
     */
    @set:ModelProp
    var contextualFilterClicked: Boolean = false

    @set:ModelProp
    var darkModeEnabled: Boolean = false

    private val title
        get() = binding.titleView

    lateinit var binding: ContextualFilterItemBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ContextualFilterItemBinding.bind(this)
        title.setOnClickListener(this)
    }

    @AfterPropsSet
    fun refresh() {
        // Chooses the second text-appearance id and dark background in dark mode, otherwise the
        // first id and light background.
        val (titleStringId, backgroundDrawableId) = when {
            darkModeEnabled -> ProductsContentStringIds.secondString to DrawableRes.contextualFilterBackgroundDark
            else -> ProductsContentStringIds.firstString to DrawableRes.contextualFilterBackground
        }

        // A range counts as selected only when both min and max are non-null; one bound alone does
        // not.
        val hasMinMaxSelected = contextualFilter.rangeStatus?.min != null &&
                contextualFilter.rangeStatus?.max != null

        val hasFacetOptionSelected = contextualFilter.facetOptions?.any { filter ->
            filter.status == SelectionStatus.SELECTED
        } ?: false

        // Only for the year-bucket chip: selected when the sort option whose sortBy is
        // "release_date" is SELECTED, or when the attached facet is RELEASE_DATE with both range
        // ends set.
        val hasReleaseDateSelected =
            if (contextualFilter.name == SearchFilterField.RELEASE_DATE_YEAR_BUCKET) {
                sortOptions?.firstOrNull { it.sortBy == "release_date" }?.status == SelectionStatus.SELECTED ||
                        facet?.run {
                            rangeStatus?.min != null && rangeStatus?.max != null && name == SearchFilterField.RELEASE_DATE
                        } == true
            } else false

        // Discount and in-stock chips use only their own option's status, while other facets use
        // the range or any selected option. Either way the result is OR'd with the release-date
        // check and the clicked flag.
        isSelected = when (contextualFilter.name) {
            SearchFilterField.DISCOUNT_TAG,
            SearchFilterField.IS_IN_STOCK,
            SearchFilterField.DISCOUNT_TAG_SALE,
            SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL -> {
                facetOption?.status == SelectionStatus.SELECTED
            }

            else -> {
                hasMinMaxSelected || hasFacetOptionSelected
            }
        } || hasReleaseDateSelected || contextualFilterClicked

        title.setTextAppearance(titleStringId)
        title.setBackgroundResource(backgroundDrawableId)
        // For DISCOUNT_TAG with no option display name the text becomes null. The sale and
        // under-retail chips fall back to fixed labels instead.
        title.text = when (contextualFilter.name) {
            SearchFilterField.DISCOUNT_TAG -> {
                facetOption?.data?.mobileDisplayName
            }
            SearchFilterField.DISCOUNT_TAG_SALE -> {
                facetOption?.data?.mobileDisplayName ?: "Sale"
            }
            SearchFilterField.DISCOUNT_TAG_UNDER_RETAIL -> {
                facetOption?.data?.mobileDisplayName ?: "Under Retail"
            }
            SearchFilterField.IS_IN_STOCK -> {

                title.resources.getString(
                    ContentStrings.inStock
                )
            }
            SearchFilterField.COLOR -> {
                // Counts selected options. With 2 selected, the label is filterNameWithCount
                // formatted with the display name and 2; with 0, it is the plain display name.
                val optionsCount =
                    contextualFilter.facetOptions.orEmpty().count { it.status == SelectionStatus.SELECTED }
                if (optionsCount > 0) title.resources.getString(
                    ContentStrings.filterNameWithCount,
                    contextualFilter.displayName,
                    optionsCount
                ) else contextualFilter.displayName
            }
            else -> contextualFilter.displayName
        }
    }

    /**
     * Forwards silhouette picks from SilhouetteBracketClickListener to the listener as a
     * silhouette filter.
     */
    override fun onFilterSelected(filter: FacetOption) {
        contextualFiltersEpoxyListener?.onSilhouetteFilterSelected(silhouetteFilter = filter)
    }

    /**
     * Sends every prop the chip holds, so the listener gets the facet, the extra release-date
     * facet, the option and the sort options together.
     */
    override fun onClick(v: View?) {
        contextualFiltersEpoxyListener?.onFiltersChanged(
            filter = contextualFilter,
            additionalFilter = facet,
            facetOption = facetOption,
            sortOptions = sortOptions
        )
    }
}
