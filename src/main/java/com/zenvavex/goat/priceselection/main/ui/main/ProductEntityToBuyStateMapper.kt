package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.ProductEntity

object ProductEntityToBuyStateMapper : (ProductEntity) -> PriceSelectionViewModel.Intent2 {

    override fun invoke(productEntity: ProductEntity): PriceSelectionViewModel.Intent2 {
        // Any bought product maps to Submit; entity fields are ignored.
        return PriceSelectionViewModel.Intent2.Submit
    }
}
