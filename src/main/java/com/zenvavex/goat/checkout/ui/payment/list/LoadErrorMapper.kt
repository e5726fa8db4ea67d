package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListViewState.PaymentsListChange

/**
 * Any load failure becomes ErrorReceived carrying the original throwable.
 */
internal object LoadErrorMapper : (Throwable) -> PaymentsListChange.ErrorReceived {
    override fun invoke(it: Throwable): PaymentsListChange.ErrorReceived =
        PaymentsListChange.ErrorReceived(it)
}
