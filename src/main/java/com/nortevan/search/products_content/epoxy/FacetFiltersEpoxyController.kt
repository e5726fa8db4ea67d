/*
 * Builds the search filter chip row: an optional sort chip, then one chip per supported facet, all
 * sharing one FacetFiltersEpoxyListener. Whether any models are added depends on comparing
 * currentData with the incoming data and on hasPendingModelBuild(). The recently released facet
 * options drive both the sort chip's change check and its selected state.
 */
package com.nortevan.search.products_content.epoxy

import android.content.res.Resources
import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.search.FacetOption
import com.nortevan.search.Response
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SelectionStatus
import com.nortevan.search.products_content.R
import com.nortevan.search.products_content.SearchProductsContentState

internal class FacetFiltersEpoxyController(
    private val facetFiltersEpoxyListener: FacetFiltersEpoxyListener,
    private val resources: Resources,
) : TypedEpoxyController<SearchProductsContentState>() {

    override fun buildModels(data: SearchProductsContentState) {
        // One string resource serves as both the model id and the label of the sort chip.
        val recentlyReleasedId = resources.getString(R.string.sort)

        val oldSearchResponse = currentData?.searchResponse?.response
        val newSearchResponse = data.searchResponse?.response

        val oldRecentlyReleasedFacetFilters = getRecentlyReleasedFacetOptions(oldSearchResponse)
        val newRecentlyReleasedFacetFilters = getRecentlyReleasedFacetOptions(newSearchResponse)

        // A change in either the recently released options or the sort options counts, and so does
        // null on only one side.
        val isRecentlyReleasedChanged =
            oldRecentlyReleasedFacetFilters != newRecentlyReleasedFacetFilters || oldSearchResponse?.sortOptions != newSearchResponse?.sortOptions
        val isDarkModeChanged = currentData?.isDarkModeEnabled != data.isDarkModeEnabled
        val isCurrentFacetNameChanged =
            currentData?.currentSelectedFacetName != data.currentSelectedFacetName

        // If none of these holds, or the new response has no facets, this build adds no models at
        // all.
        if (oldSearchResponse?.facets != newSearchResponse?.facets || isDarkModeChanged || isCurrentFacetNameChanged || hasPendingModelBuild()) {
            newSearchResponse?.facets?.let { newFacets ->
                if (isRecentlyReleasedChanged || isDarkModeChanged || hasPendingModelBuild()) {
                    // The sort item is marked selected when a non-default sort or a recently released option is selected
                    val recentlyReleasedIsSelected =
                        newSearchResponse.sortOptions?.any {
                            // A SELECTED option whose sortBy is neither "relevance" nor
                            // "release_date" marks the chip. Selecting either of those two leaves
                            // it unmarked unless a recently released option is SELECTED. Null
                            // lists count as false.
                            it.status == SelectionStatus.SELECTED && it.sortBy != "relevance" && it.sortBy != "release_date"
                        } ?: false ||
                                newRecentlyReleasedFacetFilters?.any {
                                    it.status == SelectionStatus.SELECTED
                                } ?: false
                    add(
                        FacetFilterItemViewModel().apply {
                            id(recentlyReleasedId)
                            setSortFilter(recentlyReleasedId)
                            darkModeEnabled(data.isDarkModeEnabled)
                            setSortSelected(recentlyReleasedIsSelected)
                            setFacetFiltersEpoxyListener(facetFiltersEpoxyListener)
                        },
                    )
                }
                newFacets.forEachIndexed { index, facet ->
                    val isSelected =
                        facet.facetOptions?.any { it.status == SelectionStatus.SELECTED } ?: false
                    // A price facet counts as set only when both ends of its range are present; a
                    // min alone does not.
                    val isPriceSelected =
                        (facet.rangeStatus?.min != null && facet.rangeStatus?.max != null)
                    // Only these named facets, plus the facet whose name equals the selected price
                    // currency, get a chip; every other facet is skipped.
                    if (facet.name != null && (facet.name == SearchFilterField.BRAND || facet.name == SearchFilterField.MOBILE_GROUPS || facet.name == SearchFilterField.PRODUCT_CONDITION ||
                                facet.name == SearchFilterField.GENDER || data.selectedPriceCurrency == facet.name || facet.name == SearchFilterField.SIZE_CONVERTED)
                    ) {
                        add(
                            FacetFilterItemViewModel().apply {
                                id("${facet.name}$index")
                                setFilterFacet(facet)
                                // The chip is highlighted for a selected option, a complete price
                                // range, or when it is the facet named as currently selected.
                                setFilterSelected(isSelected || isPriceSelected || data.currentSelectedFacetName == facet.name)
                                darkModeEnabled(data.isDarkModeEnabled)
                                setFacetFiltersEpoxyListener(facetFiltersEpoxyListener)
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the options of the first facet named RECENTLY_RELEASED, or null when the response,
     * its facets or such a facet is missing.
     */
    private fun getRecentlyReleasedFacetOptions(searchResponse: Response?): ArrayList<FacetOption>? {
        return searchResponse?.facets?.firstOrNull { it.name == SearchFilterField.RECENTLY_RELEASED }
            ?.facetOptions
    }
}
