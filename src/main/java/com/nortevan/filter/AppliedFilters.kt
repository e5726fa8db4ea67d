/*
 * Holds the filter panel's selections as an immutable, Serializable value. AppliedFiltersFactory
 * creates it with defaults, and AlgoliaFilterBuilder reads it to build the search filters.
 * countSelected reports how many choices differ from that empty default state.
 */
package com.nortevan.filter

import com.zenvavex.goat.enums.api.Gender
import java.io.Serializable

data class AppliedFilters(
    val selectedSizes: Map<String, List<String>>,
    val selectedSort: SortOption,
    val selectedGenders: List<Gender>,
    val selectedConditions: List<ItemCondition2>,
    val selectedBrands: List<String>,
    val selectedColors: List<String>,
    val selectedDesigners: List<String>,
    val selectedTypes: List<String>,
    val selectedIcons: List<String>,
    val isSelectedInstantShip: Boolean,
    val isSelectedUnderRetail: Boolean,
    val sizeFilterKey: String,
    val filterScreenType: FilterScreenType?
) : Serializable {
    /**
     * Count the number of selected filter options
     */
    fun countSelected(): Int {
        var count = 0

        // Sort starts at default value for each category
        val defaultSort = AppliedFiltersFactory.defaultSortFor(filterScreenType ?: FilterScreenType.SNEAKERS)
        // For example, NEW on a sneakers screen adds 1, while POPULAR adds 0.
        if (selectedSort != defaultSort) {
            count++
        }

        // One count per filter
        if (isSelectedInstantShip) count += 1
        if (isSelectedUnderRetail) count += 1

        // Sum multi-value options
        count += selectedGenders.size
        count += selectedConditions.size
        count += selectedBrands.size
        count += selectedColors.size
        // Sizes count one per value across all categories, so {"A": ["9", "10"], "B": ["M"]} adds
        // 3.
        count += selectedSizes.values.sumOf { it.size }
        count += selectedDesigners.size
        count += selectedTypes.size
        count += selectedIcons.size

        return count
    }
}
