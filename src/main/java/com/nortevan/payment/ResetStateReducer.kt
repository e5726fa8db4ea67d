package com.nortevan.payment

/**
 * Clears only the error; loading, list and gift card fields are kept.
 */
object ResetStateReducer : (PaymentListState) -> PaymentListState {
    override fun invoke(prev: PaymentListState) =
        prev.copy(error = null)
}
