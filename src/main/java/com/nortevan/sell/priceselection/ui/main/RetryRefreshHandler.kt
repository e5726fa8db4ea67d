/*
 * Handles a RetryIntent by returning the interactor's refresh result, the same call
 * RefreshProductHandler makes for RefreshIntent.
 */
package com.nortevan.sell.priceselection.ui.main

import io.reactivex.r

internal class RetryRefreshHandler(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.RetryIntent) -> r {
    override fun invoke(intent: PriceSelectionViewModel.Intent.RetryIntent): r {
        return viewModel.interactor.refresh()
    }
}
