/*
 * Returns a copy of the previous state with isLoading true, other fields kept.
 */
package com.nortevan.payment

private object ResetLoadingState {
    fun reduce(previous: PaymentListState) = previous.copy(isLoading = true)
}
