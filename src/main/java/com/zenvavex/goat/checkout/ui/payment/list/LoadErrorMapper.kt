/*
 * Wraps a failure while loading PayPal billing info in an Error change, ending that stream
 * normally.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object LoadErrorMapper : (Throwable) -> PaymentsListChange.Error {
    override fun invoke(it: Throwable): PaymentsListChange.Error =
        PaymentsListChange.Error(it)
}
