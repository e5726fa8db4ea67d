/*
 * Wraps a failure on the confirm path in an Error change without altering the Throwable.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object ConfirmErrorMapper : (Throwable) -> PaymentsListChange.Error {
    override fun invoke(it: Throwable): PaymentsListChange.Error =
        PaymentsListChange.Error(it)
}
