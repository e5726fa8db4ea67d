package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListViewState.PaymentsListChange

/**
 * Cancel yields Unchanged; only DismissHandler sends the Close effect.
 */
internal object DismissStateMapper : (PaymentListView.Intent2.Cancel) -> PaymentsListChange {
    override fun invoke(it: PaymentListView.Intent2.Cancel): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
