/*
 * Passes a ShowCameraActivity event for a product-and-user pair to the view model's
 * eventSubject.b, giving the product and user by position.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.producttemplate.product.Product
import com.nortevan.user.User

class ShowCameraEmitter(private val viewModel: PriceSelectionViewModel) :
    (Pair<Product, User>) -> Unit {
    private fun emitShowCameraEvent(pair: Pair<Product, User>) {
        val (product, user) = pair
        viewModel.eventSubject.b(PriceSelectionViewModel.Event.ShowCameraActivity(product, user))
    }

    override fun invoke(p1: Pair<Product, User>) {
        emitShowCameraEvent(p1)
    }
}
