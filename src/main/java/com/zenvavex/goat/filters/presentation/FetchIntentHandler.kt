/*
 * Answers a RefreshIntent by reading the selected filters once and publishing them as a
 * CancelFilters event. It then emits the same RefreshIntent again.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.SingleSource

class FetchIntentHandler(private val viewModel: FiltersMainViewModel) : (Intent2.RefreshIntent) -> SingleSource<out Intent2.RefreshIntent> {
    override operator fun invoke(intent: Intent2.RefreshIntent) = viewModel.filtersContext.observeSelectedFilter()
        .firstOrError()
        .doOnSuccess(EmitFiltersAction(viewModel))
        .map(IntentSupplier(intent))
}
