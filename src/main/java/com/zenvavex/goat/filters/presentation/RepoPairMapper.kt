/*
 * Maps an UpdateConditionFilterContext intent to the Completable from
 * filtersContext.toggleFilterOption, passing the intent's selectedOption together with its
 * shouldAdd flag unchanged, so callers can chain on its completion.
 */
package com.zenvavex.goat.filters.presentation

import io.reactivex.Completable

internal class RepoPairMapper(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent.UpdateConditionFilterContext) -> Completable {

    override fun invoke(it: FiltersMainViewModel.Intent.UpdateConditionFilterContext): Completable {
        return viewModel.filtersContext.toggleFilterOption(it.selectedOption, it.shouldAdd)
    }
}
