/*
 * Passes the checked state of an UpdateInstantShipOption intent to
 * filtersContext.setShowSaleItems. That call's completable is returned as the effect.
 */
package com.zenvavex.goat.filters.presentation

import com.zenvavex.goat.filters.presentation.FiltersMainViewModel.Intent as Intent2
import io.reactivex.CompletableSource

class RemoveFilterEffect(private val viewModel: FiltersMainViewModel) : (Intent2.UpdateInstantShipOption) -> CompletableSource {
    override operator fun invoke(it: Intent2.UpdateInstantShipOption) = viewModel.filtersContext.setShowSaleItems(it.isChecked)
}
