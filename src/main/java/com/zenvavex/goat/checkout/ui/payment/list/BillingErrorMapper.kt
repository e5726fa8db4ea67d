/*
 * Turns any billing failure into an Error change holding the same Throwable, so it flows as state.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object BillingErrorMapper : (Throwable) -> PaymentsListChange.Error {
    override fun invoke(it: Throwable): PaymentsListChange.Error =
        PaymentsListChange.Error(it)
}
