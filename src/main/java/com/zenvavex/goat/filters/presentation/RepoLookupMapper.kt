/*
 * Maps a SetExistingFilters intent to the Completable that filtersContext.applyFilters returns for
 * the intent's appliedFilters, so callers can chain on its completion.
 */
package com.zenvavex.goat.filters.presentation

import io.reactivex.Completable

internal class RepoLookupMapper(private val viewModel: FiltersMainViewModel) :
    (FiltersMainViewModel.Intent.SetExistingFilters) -> Completable {

    override fun invoke(it: FiltersMainViewModel.Intent.SetExistingFilters): Completable {
        return viewModel.filtersContext.applyFilters(it.appliedFilters)
    }
}
