/*
 * Turns one quick filter chip selection into a new AppliedFilters value. Each chip maps to one
 * field: flags for under-retail and instant ship, and list toggles for genders and conditions. The
 * remaining chips toggle their enum name in selectedTypes.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.enums.api.Gender
import com.nortevan.filter.AppliedFilters
import com.nortevan.filter.ItemCondition2

/**
 * Returns a copy and leaves the receiver unchanged, so every field the chosen branch does not
 * touch carries over as it was.
 */
fun AppliedFilters.applyQuickFilter(quickFilterSelection: QuickFilterSelection): AppliedFilters =
    when (quickFilterSelection.filterItem) {
        QuickFilter.UNDER_RETAIL -> copy(isSelectedUnderRetail = quickFilterSelection.isSelected)
        // Sale toggles the same under-retail flag
        QuickFilter.SALE -> copy(isSelectedUnderRetail = quickFilterSelection.isSelected)
        QuickFilter.INSTANT_SHIP -> copy(isSelectedInstantShip = quickFilterSelection.isSelected)
        QuickFilter.MEN -> copy(
            selectedGenders = selectedGenders.toggleValue(quickFilterSelection, Gender.MEN)
        )
        QuickFilter.WOMEN -> copy(
            selectedGenders = selectedGenders.toggleValue(quickFilterSelection, Gender.WOMEN)
        )
        QuickFilter.YOUTH -> copy(
            selectedGenders = selectedGenders.toggleValue(quickFilterSelection, Gender.YOUTH)
        )
        // NEW selects only the no-defects condition.
        QuickFilter.NEW -> copy(
            selectedConditions = selectedConditions.toggleValue(
                quickFilterSelection,
                ItemCondition2.NEW_NO_DEFECTS
            )
        )
        QuickFilter.USED -> copy(
            selectedConditions = selectedConditions.toggleValue(
                quickFilterSelection,
                ItemCondition2.USED
            )
        )
        else -> copy(
            selectedTypes = selectedTypes.toggleValue(quickFilterSelection, quickFilterSelection.filterItem.name)
        )
    }

/**
 * Selecting appends without checking whether the value is already there, so a repeated selection
 * adds a second copy. Deselecting removes only the first match, e.g. [MEN, MEN] minus MEN gives
 * [MEN].
 */
private fun <T> List<T>.toggleValue(filter: QuickFilterSelection, value: T): List<T> =
    if (filter.isSelected) this + value else minus(value)
