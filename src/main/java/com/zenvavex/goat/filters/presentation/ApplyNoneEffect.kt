/*
 * Maps each UpdateSortFilterContext intent to filtersContext.toggleFilterItem with its selected
 * option and add flag. The completable that call returns is the whole effect.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.CompletableSource

class ApplyNoneEffect(private val viewModel: FiltersMainViewModel) : (Intent2.UpdateSortFilterContext) -> CompletableSource {
    override operator fun invoke(it: Intent2.UpdateSortFilterContext) = viewModel.filtersContext.toggleFilterItem(it.selectedOption, it.shouldAdd)
}
