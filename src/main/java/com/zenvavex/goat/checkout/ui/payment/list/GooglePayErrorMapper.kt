/*
 * Maps any Throwable to a NoOp change; the throwable is not inspected or kept.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

object GooglePayErrorMapper : (Throwable) -> PaymentsListChange {
    override fun invoke(t: Throwable) = PaymentsListChange.NoOp()
}
