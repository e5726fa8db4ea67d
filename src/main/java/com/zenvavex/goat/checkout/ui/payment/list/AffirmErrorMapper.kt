/*
 * Wraps an Affirm failure unchanged in an Error change, so it arrives as an ordinary state update.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object AffirmErrorMapper : (Throwable) -> PaymentsListChange.Error {
    override fun invoke(it: Throwable): PaymentsListChange.Error =
        PaymentsListChange.Error(it)
}
