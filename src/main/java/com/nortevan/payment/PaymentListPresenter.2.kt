/*
 * Turns payment-selection events into a stream of list states, dropping every other event type.
 * Each selection yields reducer functions, and scan applies them in order to the latest state,
 * first emitting initialState unchanged.
 */
package com.nortevan.payment

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transform

class PaymentListPresenter {

    fun present(
        events: Flow<PaymentListEvent>,
        initialState: PaymentListState,
    ): Flow<PaymentListState> =
        events.filterIsInstance<PaymentListEvent.SelectPayment>()
            .transform<PaymentListEvent.SelectPayment, (PaymentListState) -> PaymentListState> { event ->
                val (paymentMethod) = event
                // If a later call fails after the selection reducer was emitted, an error reducer
                // follows, so the state keeps the new selection and also carries the error.
                try {
                    logPaymentMethodSelected(paymentMethod)
                    // Remember the current selection alongside the new one
                    emit { state: PaymentListState ->
                        state.copy(
                            selectedPaymentMethod = paymentMethod,
                            previousPaymentMethod = state.selectedPaymentMethod,
                        )
                    }
                    updateSelectedPaymentMethod(paymentMethod)
                    loadPaymentDetails(paymentMethod)
                } catch (e: Exception) {
                    // Rethrowing cancellation lets the collecting coroutine stop instead of
                    // storing cancellation as an error state.
                    if (e is CancellationException) {
                        throw e
                    }
                    emit { prev: PaymentListState ->
                        prev.copy(error = e, isLoading = false)
                    }
                }
            }
            // Apply each emitted reducer to the latest state
            .scan(initialState) { state, reducer -> reducer(state) }
}
