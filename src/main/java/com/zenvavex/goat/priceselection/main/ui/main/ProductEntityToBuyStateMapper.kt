/*
 * Maps any product entity to the Submit intent without reading it, so every input gives the same
 * result.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.ProductEntity

object ProductEntityToBuyStateMapper : (ProductEntity) -> PriceSelectionViewModel.Intent {

    override fun invoke(productEntity: ProductEntity): PriceSelectionViewModel.Intent {
        return PriceSelectionViewModel.Intent.Submit
    }
}
