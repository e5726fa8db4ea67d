/*
 * State mutation that stores the given exception as the state's error and keeps every other field
 * unchanged.
 */
package com.nortevan.payment

internal class SetErrorLambda(private val error: Exception) : (PaymentListState) -> PaymentListState {
    override fun invoke(previous: PaymentListState): PaymentListState =
        previous.copy(
            error = error,
            lastSelectedPaymentMethod = previous.lastSelectedPaymentMethod
        )
}
