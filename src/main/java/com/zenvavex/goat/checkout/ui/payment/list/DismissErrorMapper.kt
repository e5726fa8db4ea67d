/*
 * Turns a failure on the dismiss path into an Error change carrying the same Throwable.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object DismissErrorMapper : (Throwable) -> PaymentsListChange.Error {
    override fun invoke(it: Throwable): PaymentsListChange.Error =
        PaymentsListChange.Error(it)
}
