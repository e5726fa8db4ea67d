/*
 * Maps any product entity to Refresh; the entity is accepted only to fit the function type and is
 * never read.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.ProductEntity

object ProductEntityToStateMapper : (ProductEntity) -> PriceSelectionViewModel.Intent.Refresh {

    override fun invoke(productEntity: ProductEntity): PriceSelectionViewModel.Intent.Refresh {
        return PriceSelectionViewModel.Intent.Refresh
    }
}
