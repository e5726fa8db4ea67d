/*
 * Emits ShowCameraActivity for the product with the cached user, which must be present because a
 * null cache read throws.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.legacy.repo.ProductEntity

class ProductEntityActionHandler(
    private val viewModel: PriceSelectionViewModel
) : (ProductEntity) -> Unit {

    override fun invoke(entity: ProductEntity) {
        val user = viewModel.userCache.read()!!
        viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ShowCameraActivity(entity, user))
    }
}
