package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.WantEntity

import io.reactivex.g0

/**
 * The Cancel payload is unused; each Cancel starts a fresh want load.
 */
class WantLoadMapper(
    private val viewModel: PriceSelectionViewModel
) : (PriceSelectionViewModel.Intent2.Cancel) -> g0<out WantEntity> {

    override fun invoke(cancel: PriceSelectionViewModel.Intent2.Cancel): g0<out WantEntity> {
        return viewModel.priceSelectionContext.loadWant()
    }
}
