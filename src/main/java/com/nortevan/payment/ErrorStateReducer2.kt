/*
 * Reducer that puts the given exception into the state's error field and keeps every other field.
 */
package com.nortevan.payment

class ErrorStateReducer2(
    private val e: Exception
) : (PaymentListState) -> PaymentListState {
    override operator fun invoke(prev: PaymentListState): PaymentListState {
        return prev.copy(
            error = e
        )
    }
}
