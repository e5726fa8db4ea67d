/*
 * Wraps an AppliedFilters value in an ApplyFilters event and pushes it onto the view model's
 * eventsSubject; IntentFlatMapper calls it once per NoOp.
 */
package com.zenvavex.goat.filters.presentation

import com.nortevan.filter.AppliedFilters

internal class FiltersLoadedEmitter(private val viewModel: FiltersMainViewModel) :
    (AppliedFilters) -> Unit {
    override fun invoke(filters: AppliedFilters) {
        viewModel.eventsSubject.onNext(
            FiltersMainViewModel.Event.ApplyFilters(filters)
        )
    }
}
