package com.zenvavex.goat.checkout.ui.payment.list

/**
 * Throwables are mapped to error events
 */
object ThrowableToErrorMapper : (Throwable) -> PartialChange {

    /**
     * Every throwable is passed on as an ErrorReceived change.
     */
    override operator fun invoke(t: Throwable) = PartialChange.ErrorReceived(error = t)
}
