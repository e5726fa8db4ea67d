/*
 * Reads the cached user and emits FinishConfirmPrice with the product; the user must already be
 * cached, since a null read throws.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.ProductEntity

class ProductBuyActionHandler(
    private val viewModel: PriceSelectionViewModel
) : (ProductEntity) -> Unit {

    override fun invoke(entity: ProductEntity) {
        val user = viewModel.userCache.read()!!
        viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.FinishConfirmPrice(entity, user))
       }
}
