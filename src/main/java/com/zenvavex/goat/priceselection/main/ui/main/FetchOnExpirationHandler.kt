package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Intent
import com.zenvavex.goat.priceselection.models.PriceSelectionItem
import io.reactivex.g0

/**
 * The Login intent's contents are unused; each Login calls fetchPriceSelection on the context.
 */
internal class FetchOnExpirationHandler(
    private val viewModel: PriceSelectionViewModel
) : (Intent.Login) -> g0<out PriceSelectionItem> {

    override fun invoke(value: Intent.Login): g0<out PriceSelectionItem> {
        return viewModel.priceSelectionContext.fetchPriceSelection()
    }
}
