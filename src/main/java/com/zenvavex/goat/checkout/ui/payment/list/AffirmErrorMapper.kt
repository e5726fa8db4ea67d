package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListViewState.PaymentsListChange

/**
 * Every Affirm failure becomes ErrorReceived with the original throwable.
 */
internal object AffirmErrorMapper : (Throwable) -> PaymentsListChange.ErrorReceived {
    override fun invoke(it: Throwable): PaymentsListChange.ErrorReceived =
        PaymentsListChange.ErrorReceived(it)
}
