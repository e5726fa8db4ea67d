/*
 * Forwards the checked state of an UpdateUnderRetailOption intent to filtersContext.setSaleOnly.
 * The resulting completable is returned as the effect.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.CompletableSource

class ClearFilterEffect(private val viewModel: FiltersMainViewModel) : (Intent2.UpdateUnderRetailOption) -> CompletableSource {
    override operator fun invoke(it: Intent2.UpdateUnderRetailOption) = viewModel.filtersContext.setSaleOnly(it.isChecked)
}
