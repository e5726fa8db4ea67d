package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListViewState.PaymentsListChange

/**
 * Wraps any throwable unchanged; no error type is treated specially.
 */
internal object CloseErrorMapper : (Throwable) -> PaymentsListChange.ErrorReceived {
    override fun invoke(it: Throwable): PaymentsListChange.ErrorReceived =
        PaymentsListChange.ErrorReceived(it)
}
