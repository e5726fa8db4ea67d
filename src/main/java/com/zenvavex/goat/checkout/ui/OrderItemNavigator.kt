/*
 * Shows the authenticity dialog for the checkout args' order item URL, then clears the shared
 * shouldOpenOrderItem flag so ReturnFlagFilter drops later values. The isReturn argument is
 * unused.
 */
package com.zenvavex.goat.checkout.ui

import kotlin.Unit

class OrderItemNavigator(private val viewModel: CheckoutViewModel, private val view: CheckoutView) :
    (Boolean) -> Unit {
    override fun invoke(isReturn: Boolean) = navigateToOrderItem(isReturn)

    fun navigateToOrderItem(isReturn: Boolean) {
        val sneaker = viewModel.checkoutArgs
        view.onNavigationEvent(CheckoutUiEvent.ShowAuthenticityDialog(sneaker.orderItemUrl))

        CheckoutViewModel.shouldOpenOrderItem = false
    }
}
