/*
 * Turns a NoOp intent into a Single that reads the current selection from filtersContext,
 * announces it as an ApplyFilters event and then yields the same intent. Because of firstOrError,
 * the Single fails if the selection stream completes without a value, and no event is sent.
 */
package com.zenvavex.goat.filters.presentation

import com.nortevan.filter.AppliedFilters
import io.reactivex.SingleSource

internal class IntentFlatMapper(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent.NoOp) -> SingleSource<out FiltersMainViewModel.Intent.NoOp> {

    /**
     * The event is sent in doOnSuccess, before map runs, so ApplyFilters reaches subscribers
     * before the intent moves on downstream.
     */
    override fun invoke(intent: FiltersMainViewModel.Intent.NoOp): SingleSource<out FiltersMainViewModel.Intent.NoOp> {
        val emitter: (AppliedFilters) -> Unit = FiltersLoadedEmitter(viewModel)
        val mapper: (AppliedFilters) -> FiltersMainViewModel.Intent.NoOp = ConstantIntentMapper(intent)
        // Takes the current filters once, publishes them as an event and passes the intent on.
        return viewModel.filtersContext
            .observeSelectedFilter()
            .firstOrError()
            .doOnSuccess { appliedFilters ->
                emitter(appliedFilters)
            }
            .map { appliedFilters ->
                mapper(appliedFilters)
            }
    }
}
