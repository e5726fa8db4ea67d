package com.nortevan.payment

/**
 * Marks loading; ApplyDataReducer or ApplyErrorReducer sets it back to false.
 */
object SetLoadingReducer : (PaymentListState) -> PaymentListState {
    override fun invoke(prev: PaymentListState) =
        prev.copy(isLoading = true)
}
