package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.enums.api.Gender
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.ItemCondition2
import java.util.SortedSet
import java.util.TreeSet

/**
 * Wrapper for a `SortedSet<QuickFilterSelection>`, including util functions related to known
 * filters.
 */
class QuickFilterList(
    val filters: SortedSet<QuickFilterSelection> =
        defaultFilters()
) {

    /**
     * Helper method for reducing duplication around setting selections.
     *
     * Basic use case: the application or inverse of an applied search filter and
     * one of a handful of QuickFilter items, which have distinct representations
     * across types [T].
     *
     * @param newFiltersSet the set the resulting selection is added to
     * @param appliedFilter is an item T from the extracted filter type
     * @param appliedFilterList is the same extracted List<T> from which the item was chosen
     * @param quickFilter is the corresponding distinct QuickFilter item
     */
    private fun <T> addSelection(
        newFiltersSet: TreeSet<QuickFilterSelection>,
        appliedFilter: T,
        appliedFilterList: List<T>,
        quickFilter: QuickFilter,
    ) {
        // Exactly one entry is added per call. The item is selected only if the applied list
        // contains it, so an empty list leaves it unselected.
        if (appliedFilterList.contains(appliedFilter)) {
            newFiltersSet.add(QuickFilterSelection(quickFilter, true))
        } else {
            newFiltersSet.add(QuickFilterSelection(quickFilter, false))
        }
    }

    /**
     * Replaces the selection for the same filter item with the passed [filterSelection]
     *
     * @param filterSelection the new selected filter
     * @return a new [QuickFilterList] containing [filterSelection] and the other filters
     */
    fun withSelection(
        filterSelection: QuickFilterSelection
    ): QuickFilterList {
        // The new selection goes in first. The set orders and dedupes by filterItem only, so an
        // earlier entry for the same item would otherwise keep it out.
        val set = sortedSetOf(filterSelection)
        return QuickFilterList(
            this.filters
                .fold(
                    set,
                    { newQuickFilters, filter ->
                        if (filter.filterItem == filterSelection.filterItem) {
                            // Skip the old entry for this item. Example: {NEW: false, USED: false}
                            // with NEW: true gives {NEW: true, USED: false}, and this list is left
                            // unchanged.
                            newQuickFilters
                        } else {
                            newQuickFilters.apply { add(filter) }
                        }
                    }
                )
        )
    }

    /**
     * Builds the quick filter selections matching the given [appliedFilters].
     */
    fun fromAppliedFilters(appliedFilters: AppliedFilters, isFashion: Boolean): QuickFilterList {
        // Built only from appliedFilters. The selections currently held in this list are not
        // carried over.
        val newFiltersSet = sortedSetOf<QuickFilterSelection>()

        this.addSelection(
            newFiltersSet = newFiltersSet,
            appliedFilter = ItemCondition2.NEW_NO_DEFECTS,
            appliedFilterList = appliedFilters.selectedConditions,
            quickFilter = QuickFilter.NEW
        )
        this.addSelection(
            newFiltersSet = newFiltersSet,
            appliedFilter = ItemCondition2.USED,
            appliedFilterList = appliedFilters.selectedConditions,
            quickFilter = QuickFilter.USED
        )
        newFiltersSet += QuickFilterSelection(
            filterItem = QuickFilter.INSTANT_SHIP,
            isSelected = appliedFilters.isSelectedInstantShip
        )
        // Fashion maps the under-retail flag to SALE and has no YOUTH entry, matching
        // fashionFilterSet. Otherwise it uses UNDER_RETAIL and YOUTH, as defaultFilterSet does.
        if (isFashion) {
            newFiltersSet += QuickFilterSelection(
                filterItem = QuickFilter.SALE,
                isSelected = appliedFilters.isSelectedUnderRetail
            )
        } else {
            newFiltersSet += QuickFilterSelection(
                filterItem = QuickFilter.UNDER_RETAIL,
                isSelected = appliedFilters.isSelectedUnderRetail
            )
            this.addSelection(
                newFiltersSet = newFiltersSet,
                appliedFilter = Gender.YOUTH,
                appliedFilterList = appliedFilters.selectedGenders,
                quickFilter = QuickFilter.YOUTH
            )
        }

        this.addSelection(
            newFiltersSet = newFiltersSet,
            appliedFilter = Gender.MEN,
            appliedFilterList = appliedFilters.selectedGenders,
            quickFilter = QuickFilter.MEN
        )
        this.addSelection(
            newFiltersSet = newFiltersSet,
            appliedFilter = Gender.WOMEN,
            appliedFilterList = appliedFilters.selectedGenders,
            quickFilter = QuickFilter.WOMEN
        )

        // The order of the additions above does not matter, since the set orders entries by
        // QuickFilter.
        return QuickFilterList(newFiltersSet)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickFilterList) return false

        if (filters.toList() != other.filters.toList()) return false

        return true
    }

    override fun hashCode(): Int = filters.hashCode()

    override fun toString(): String {
        val sb = StringBuilder()
        filters.forEachIndexed { index, filterSelection ->
            sb.append(filterSelection.toString())
            // The separator goes only between entries, e.g. "NEW: true, USED: false" with nothing
            // trailing.
            if (index != filters.size - 1) sb.append(", ")
        }
        return sb.toString()
    }
}
