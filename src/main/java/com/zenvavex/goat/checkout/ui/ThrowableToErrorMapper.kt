/*
 * Wraps a throwable in an ErrorUpdate state update, keeping the original throwable.
 */
package com.zenvavex.goat.checkout.ui

object ThrowableToErrorMapper : (Throwable) -> CheckoutViewState.CheckoutStateUpdate {
    override fun invoke(throwable: Throwable): CheckoutViewState.CheckoutStateUpdate {
        return CheckoutViewState.CheckoutStateUpdate.ErrorUpdate(throwable)
    }
}
