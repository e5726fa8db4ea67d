/*
 * Reducer that wraps the event's message in a new Exception and stores it as the state's error.
 */
package com.nortevan.payment

class ShowErrorReducer(
    private val event: PaymentListEvent.ShowError,
) : (PaymentListState) -> PaymentListState {
    override operator fun invoke(prev: PaymentListState): PaymentListState {
        return prev.copy(
            error = Exception(event.message)
        )
    }
}
