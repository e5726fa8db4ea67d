/*
 * Passes the selected-date intent unchanged to the interactor's selectExpirationDate, then calls b
 * on that result with i.L of the NoOpIntent singleton and returns it.
 */
package com.nortevan.sell.priceselection.ui.main

import io.reactivex.i
import io.reactivex.l

internal class ExpirationDateSelectedHandler(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionViewModel.Intent.ExpirationDateSelectedIntent) -> l {
    override fun invoke(expirationDateSelectedIntent: PriceSelectionViewModel.Intent.ExpirationDateSelectedIntent): l {
        return viewModel.interactor.selectExpirationDate(expirationDateSelectedIntent)
                .b(i.L(PriceSelectionViewModel.Intent.NoOpIntent))
    }
}
