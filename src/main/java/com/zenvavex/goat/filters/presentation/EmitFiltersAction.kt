/*
 * Publishes the given applied filters as a CancelFilters event on the view model's eventsSubject.
 * invoke is only a thin wrapper around emitFilters.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Event
import com.nortevan.filter.AppliedFilters

class EmitFiltersAction(private val viewModel: FiltersMainViewModel) : (AppliedFilters) -> Unit {
    override operator fun invoke(it: AppliedFilters) {
        emitFilters(it)
    }

    private fun emitFilters(filters: AppliedFilters) {
        viewModel.eventsSubject.onNext(Event.CancelFilters(filters))
    }
}
