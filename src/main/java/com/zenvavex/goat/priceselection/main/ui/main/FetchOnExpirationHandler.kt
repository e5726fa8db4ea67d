/*
 * Ignores the Intent.Login it receives and returns the shared context's getPriceSelectionItem
 * Single, so each Login leads to a new call for the PriceSelectionItem.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import io.reactivex.SingleSource

internal class FetchOnExpirationHandler(
    private val viewModel: PriceSelectionViewModel
) : (Intent.Login) -> SingleSource<out PriceSelectionItem> {

    override fun invoke(value: Intent.Login): SingleSource<out PriceSelectionItem> {
        return viewModel.priceSelectionContext.getPriceSelectionItem()
    }
}
