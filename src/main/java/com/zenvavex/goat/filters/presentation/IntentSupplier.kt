/*
 * Ignores the applied filters it receives and returns the RefreshIntent captured at construction,
 * so a chain can resume with it.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import com.nortevan.filter.AppliedFilters

class IntentSupplier(private val intent: Intent2.RefreshIntent) : (AppliedFilters) -> Intent2.RefreshIntent {
    override operator fun invoke(it: AppliedFilters) = intent
}
