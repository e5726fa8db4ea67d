package com.nortevan.payment

// Clears any error held in the state.
class ClearStateReducer : (PaymentListState) -> PaymentListState {
    /**
     * All other fields are carried over unchanged from prev.
     */
    override operator fun invoke(prev: PaymentListState) = prev.copy(
        error = null
    )
}
