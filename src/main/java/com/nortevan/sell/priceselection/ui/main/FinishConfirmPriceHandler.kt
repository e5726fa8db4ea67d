/*
 * Passes a FinishConfirmPrice event, built from a product-and-user pair, to the view model's
 * eventSubject.b.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.producttemplate.product.Product
import com.nortevan.user.User

internal class FinishConfirmPriceHandler(private val viewModel: PriceSelectionViewModel) :
    (Pair<Product, User>) -> Unit {
    private fun finishConfirmPrice(pair: Pair<Product, User>) {
        // Destructuring follows the pair's order: first is the product and second the user,
        // matching the event's named fields.
        val (product, user) = pair
        viewModel.eventSubject.b(
            PriceSelectionViewModel.Event.FinishConfirmPrice(
                productEntity = product,
                user = user
            )
        )
    }

    override fun invoke(p1: Pair<Product, User>) {
        finishConfirmPrice(p1)
    }
}
