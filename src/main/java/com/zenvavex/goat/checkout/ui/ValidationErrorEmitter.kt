package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.CheckoutResourceIds
import com.zenvavex.goat.checkout.model.CheckoutOrder

class ValidationErrorEmitter(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutOrder) -> Unit {
    override fun invoke(order: CheckoutOrder) = emitValidationError(order)

    /**
     * Shows a currency notice only for non-offer orders paid with an alternative method.
     */
    fun emitValidationError(order: CheckoutOrder) {
        // offer is nullable, so both null and false count as "not an offer".
        if (order.offer != true && order.isAlternativePayment) {
            // Show a currency notice if the user is paying with an alternative payment method
            val message = when {
                order.isPayPal -> viewModel.context.getString(CheckoutResourceIds.paypalCurrencyNotice)
                order.isAffirm -> viewModel.context.getString(CheckoutResourceIds.affirmCurrencyNotice)
                order.isAfterpay -> viewModel.context.getString(CheckoutResourceIds.afterpayCurrencyNotice)
                order.isAlipay -> viewModel.context.getString(CheckoutResourceIds.alipayCurrencyNotice)
                else -> null
            }
            message?.let {
                view.onNavigationEvent(CheckoutUiEvent.ShowCurrencyConversionDialog(it))
            }
        }
    }
}
