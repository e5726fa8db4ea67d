package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListViewState.PaymentsListChange

/**
 * Wraps any throwable unchanged into ErrorReceived, so failures become state changes.
 */
internal object NavigationErrorMapper : (Throwable) -> PaymentsListChange.ErrorReceived {
    override fun invoke(it: Throwable): PaymentsListChange.ErrorReceived =
        PaymentsListChange.ErrorReceived(it)
}
