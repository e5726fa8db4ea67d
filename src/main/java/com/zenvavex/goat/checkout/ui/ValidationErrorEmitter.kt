/*
 * Shows a payment-specific currency notice in a conversion dialog when an order is not an offer
 * and uses an alternative payment method.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.model.CheckoutOrder

class ValidationErrorEmitter(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutOrder) -> Unit {
    override fun invoke(order: CheckoutOrder) = emitValidationError(order)

    fun emitValidationError(order: CheckoutOrder) {
        // isOffer may be null; `!= true` treats null like false, so only orders explicitly marked
        // as offers are skipped.
        if (order.isOffer != true && order.isAlternativePayment) {
            // Show a currency notice if the user is paying with an alternative payment method
            val message = when {
                order.isPayPal -> viewModel.resourcesProvider.getString(CheckoutResourceIds.paypalCurrencyNotice)
                order.isAffirm -> viewModel.resourcesProvider.getString(CheckoutResourceIds.affirmCurrencyNotice)
                order.isAfterpay -> viewModel.resourcesProvider.getString(CheckoutResourceIds.afterpayCurrencyNotice)
                order.isAlipay -> viewModel.resourcesProvider.getString(CheckoutResourceIds.alipayCurrencyNotice)
                else -> null
            }
            // If none of the four flags is set, the message stays null and no dialog is shown.
            message?.let {
                view.onNavigationEvent(CheckoutUiEvent.ShowCurrencyConversionDialog(it))
            }
        }
    }
}
