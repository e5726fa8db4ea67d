/*
 * Turns each UpdateIconFilterContext intent into the completable returned by the shared
 * filtersContext's toggleCollection. The selected option and add flag are passed unchanged.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.CompletableSource

class ApplyFilterPairEffect(private val viewModel: FiltersMainViewModel) : (Intent2.UpdateIconFilterContext) -> CompletableSource {
    override operator fun invoke(it: Intent2.UpdateIconFilterContext) = viewModel.filtersContext.toggleCollection(it.selectedOption, it.shouldAdd)
}
