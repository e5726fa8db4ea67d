/*
 * Creates a SelectedSortOptions intent from a pair whose first value is the sort-option Boolean
 * map and whose second is an Int.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import com.nortevan.filter.SortOption

object OptionSelectionState : (Pair<Map<SortOption, Boolean>, Int>) -> Intent2.SelectedSortOptions {
    override operator fun invoke(pair: Pair<Map<SortOption, Boolean>, Int>) = Intent2.SelectedSortOptions(pair.first, pair.second)
}
