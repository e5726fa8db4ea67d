/*
 * Copies the state minus the event's payment method, removing its first occurrence, and clears
 * loading.
 */
package com.nortevan.payment

private class RemoveCreditCardState(private val event: PaymentListEvent.RemoveCreditCard) {
    fun reduce(previous: PaymentListState) = previous.copy(
        paymentMethodList = previous.paymentMethodList - event.paymentMethod,
        isLoading = false
    )
}
