/*
 * Wraps a pair of a condition-to-Boolean map and an Int into a SelectedConditionOptions intent.
 * Both values keep their pair order.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import com.nortevan.filter.ItemCondition2

object FilterSelectionState : (Pair<Map<ItemCondition2, Boolean>, Int>) -> Intent2.SelectedConditionOptions {
    override operator fun invoke(pair: Pair<Map<ItemCondition2, Boolean>, Int>) = Intent2.SelectedConditionOptions(pair.first, pair.second)
}
