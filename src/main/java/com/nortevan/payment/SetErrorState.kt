/*
 * Copies the previous state with the given error stored and loading turned off.
 */
package com.nortevan.payment

private class SetErrorState(private val error: Exception) {
    fun reduce(previous: PaymentListState) = previous.copy(isLoading = false, error = error)
}
