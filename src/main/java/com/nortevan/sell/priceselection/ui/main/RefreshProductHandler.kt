/*
 * Handles a RefreshIntent by returning the interactor's refresh result; the intent's content is
 * never read.
 */
package com.nortevan.sell.priceselection.ui.main

import io.reactivex.r

internal class RefreshProductHandler(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.RefreshIntent) -> r {
    override fun invoke(intent: PriceSelectionViewModel.Intent.RefreshIntent): r {
        return viewModel.interactor.refresh()
    }
}
