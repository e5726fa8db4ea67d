/*
 * Maps a Cancel intent to Unchanged; DismissHandler sends the Close effect for the same intent.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object DismissStateMapper : (PaymentListView.Intent.Cancel) -> PaymentsListChange {
    override fun invoke(it: PaymentListView.Intent.Cancel): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
