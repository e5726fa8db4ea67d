package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListViewState.PaymentsListChange

/**
 * Wraps any billing failure unchanged into ErrorReceived.
 */
internal object BillingErrorMapper : (Throwable) -> PaymentsListChange.ErrorReceived {
    override fun invoke(it: Throwable): PaymentsListChange.ErrorReceived =
        PaymentsListChange.ErrorReceived(it)
}
