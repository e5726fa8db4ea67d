/*
 * Loads methods from the presenter unless the order type is null or INVALID, then, if the Google
 * Pay client is available, inserts the getDummyGiropay entry into a copy.
 */
package com.nortevan.payment

import com.nortevan.checkout.payment.OrderType
import com.nortevan.checkout.payment.mode.PaymentMethod

private class PaymentMethodsWithGooglePay(private val presenter: PaymentListPresenter) {
    suspend fun load(): List<PaymentMethod> {
        val availableMethods =
            if (presenter.orderType == null || presenter.orderType == OrderType.INVALID)
                emptyList()
            else presenter.loadAvailableMethodsFlow()
        return if (presenter.googlePayClient.isAvailable())
            availableMethods.toMutableList().apply {
                // Placed right after the first credit card, or at the top when there is none
                add(
                    indexOfFirst { it is PaymentMethod.CreditCard }
                            + 1, PaymentMethod.getDummyGiropay()
                )
            }.toList() else availableMethods
    }
}
