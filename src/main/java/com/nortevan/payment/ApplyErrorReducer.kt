/*
 * Records a failure in the state and ends loading, leaving the list untouched.
 */
package com.nortevan.payment

class ApplyErrorReducer(
    private val exception: Exception,
) : (PaymentListState) -> PaymentListState {
    override fun invoke(prev: PaymentListState) =
        prev.copy(
            error = exception,
            isLoading = false,
        )
}
