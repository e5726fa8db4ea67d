/*
 * Builds AppliedFilters with every selection empty or false unless given, and fills a missing sort
 * with the screen's default. defaultSortFor is shared with AppliedFilters.countSelected, so the
 * sort create picks is not counted as a selection.
 */
package com.nortevan.filter

import com.zenvavex.goat.enums.api.Gender

object AppliedFiltersFactory {
    /**
     * SNEAKERS and FASHION both default to POPULAR, and COLLECTION defaults to DEFAULT.
     */
    private val sneakersSort = SortOption.POPULAR;
    private val fashionSort = SortOption.POPULAR;
    private val collectionSort = SortOption.DEFAULT;

    fun create(
        selectedSizes: Map<String, List<String>> = emptyMap(),
        selectedSort: SortOption? = null,
        selectedGenders: List<Gender> = emptyList(),
        selectedConditions: List<ItemCondition2> = emptyList(),
        selectedBrands: List<String> = emptyList(),
        selectedColors: List<String> = emptyList(),
        selectedDesigners: List<String> = emptyList(),
        selectedProductTypes: List<String> = emptyList(),
        selectedIcons: List<String> = emptyList(),
        isSelectedInstantShip: Boolean = false,
        isSelectedUnderRetail: Boolean = false,
        sizeFilterKey: String = "",
        filterScreenType: FilterScreenType? = null
    ): AppliedFilters {
        // A null screen type falls back to SNEAKERS only for choosing the sort; the stored
        // filterScreenType stays null.
        val effectiveFilterScreenType = filterScreenType ?: FilterScreenType.SNEAKERS
        return AppliedFilters(
            selectedSizes = selectedSizes,
            // Define sort default by screen
            selectedSort = selectedSort ?: defaultSortFor(effectiveFilterScreenType),
            selectedGenders = selectedGenders,
            selectedConditions = selectedConditions,
            selectedBrands = selectedBrands,
            selectedColors = selectedColors,
            selectedDesigners = selectedDesigners,
            selectedTypes = selectedProductTypes,
            selectedIcons = selectedIcons,
            isSelectedInstantShip = isSelectedInstantShip,
            isSelectedUnderRetail = isSelectedUnderRetail,
            sizeFilterKey = sizeFilterKey,
            filterScreenType = filterScreenType,
        )
    }

    /**
     * The when has no else branch, so adding a FilterScreenType constant will not compile until it
     * is mapped here.
     */
    fun defaultSortFor(filterScreenType: FilterScreenType) = when (filterScreenType) {
            FilterScreenType.SNEAKERS -> sneakersSort
            FilterScreenType.FASHION -> fashionSort
            FilterScreenType.COLLECTION -> collectionSort
        }
}
