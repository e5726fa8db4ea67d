/*
 * Handles a BackIntent by clearing all filters in the shared filtersContext. It then emits a
 * single DismissIntent and logs a reset analytics event for it.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import com.nortevan.filter.FilterType2
import io.reactivex.Observable
import io.reactivex.ObservableSource

class ResetFiltersHandler(private val viewModel: FiltersMainViewModel) : (Intent2.BackIntent) -> ObservableSource<out Intent2.DismissIntent> {
    override operator fun invoke(intent: Intent2.BackIntent) = viewModel.filtersContext.clearAllFilters()
        .andThen(Observable.just(Intent2.DismissIntent))
        .doOnNext(LogFiltersAction::invoke)
}
