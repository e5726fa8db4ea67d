/*
 * A reducer that stores the held exception as the state's error and copies every other field from
 * the previous state.
 */
package com.nortevan.payment

// 에러 처리 람다
private class ErrorStateReducer(
    private val exception: Exception
) : (PaymentListState) -> PaymentListState {

    override fun invoke(previous: PaymentListState): PaymentListState {
        return previous.copy(
            error = exception,
            isGiftCardSelected = previous.isGiftCardSelected
        )
    }
}
