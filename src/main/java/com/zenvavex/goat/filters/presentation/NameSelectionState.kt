/*
 * Wraps a pair of a string-keyed Boolean map and an Int into a SelectedIconOptions intent,
 * unchanged.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2

object NameSelectionState : (Pair<Map<String, Boolean>, Int>) -> Intent2.SelectedIconOptions {
    override operator fun invoke(pair: Pair<Map<String, Boolean>, Int>) = Intent2.SelectedIconOptions(pair.first, pair.second)
}
