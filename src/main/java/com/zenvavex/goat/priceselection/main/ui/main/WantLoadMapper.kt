/*
 * Ignores the Cancel intent's contents and returns exactly the single that the context's getWant
 * gives for the want.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.WantEntity

import io.reactivex.SingleSource

class WantLoadMapper(
    private val viewModel: PriceSelectionViewModel
) : (PriceSelectionViewModel.Intent.Cancel) -> SingleSource<out WantEntity> {

    override fun invoke(cancel: PriceSelectionViewModel.Intent.Cancel): SingleSource<out WantEntity> {
        return viewModel.priceSelectionContext.getWant()
    }
}
