/*
 * Ignores the Dismiss it receives and streams product updates from the shared context. Each
 * ProductEntity first goes to ProductBuyActionHandler as a side effect, then becomes an Intent,
 * and Intent.Load is emitted before any update.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import com.zenvavex.goat.legacy.repo.ProductEntity
import io.reactivex.ObservableSource

internal class LoadPricesHandler(
    private val viewModel: PriceSelectionViewModel
) : (Intent.Dismiss) -> ObservableSource<out PriceSelectionViewModel.Intent> {

    override fun invoke(value: Intent.Dismiss): ObservableSource<out PriceSelectionViewModel.Intent> {

        return viewModel.priceSelectionContext
            .observeProductUpdates()
            .doOnNext(ProductBuyActionHandler(viewModel))
            .map(ProductEntityToBuyStateMapper as (ProductEntity) -> Intent)
            .startWith(Intent.Load)
            .doOnError(BuyErrorLogger(viewModel))
            .onErrorReturn(BuyErrorToStateMapper)
    }
}
