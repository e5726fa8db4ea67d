/*
 * Fetches payment modes through the presenter's manager and maps each to a PaymentMethod,
 * returning an empty list when the fetch or mapping throws.
 */
package com.nortevan.payment

import com.nortevan.checkout.payment.mode.PaymentMethod
import com.nortevan.checkout.payment.mode.toPaymentMethod
import java.util.concurrent.CancellationException

private class LoadPaymentModesSafely(private val presenter: PaymentListPresenter) {
    suspend fun load(): List<PaymentMethod> = try {
        presenter.paymentMethodManager.fetchPaymentModes().map {
            it.toPaymentMethod()
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so coroutine cancellation still propagates.
        if (e is CancellationException) {
            throw e
        }

        emptyList()
    }
}
