/*
 * Builds the starting quick filter sets, with every entry unselected because QuickFilterSelection
 * defaults isSelected to false. The fashion set mirrors the fashion branch of fromAppliedFilters:
 * SALE takes the place of UNDER_RETAIL and YOUTH is left out.
 */
package com.zenvavex.goat.search.presentation

import java.util.SortedSet

fun defaultFilters(): SortedSet<QuickFilterSelection> =
    defaultFilterSet()

/**
 * The non-fashion case relies on the QuickFilterList constructor default, so it gets the
 * seven-entry set from defaultFilters.
 */
fun create(isFashion: Boolean): QuickFilterList =
    if (isFashion) {
        QuickFilterList(fashionFilterSet())
    } else {
        QuickFilterList()
    }

private fun defaultFilterSet(): SortedSet<QuickFilterSelection> =
    sortedSetOf(
        QuickFilterSelection(QuickFilter.NEW),
        QuickFilterSelection(QuickFilter.USED),
        QuickFilterSelection(QuickFilter.INSTANT_SHIP),
        QuickFilterSelection(QuickFilter.UNDER_RETAIL),
        QuickFilterSelection(QuickFilter.MEN),
        QuickFilterSelection(QuickFilter.WOMEN),
        QuickFilterSelection(QuickFilter.YOUTH)
    )

private fun fashionFilterSet(): SortedSet<QuickFilterSelection> =
    sortedSetOf(
        QuickFilterSelection(QuickFilter.NEW),
        QuickFilterSelection(QuickFilter.USED),
        QuickFilterSelection(QuickFilter.INSTANT_SHIP),
        QuickFilterSelection(QuickFilter.SALE),
        QuickFilterSelection(QuickFilter.MEN),
        QuickFilterSelection(QuickFilter.WOMEN)
    )
