package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListViewState.PaymentsListChange

/**
 * Returns Unchanged, the value NotIdleFilter rejects; no state change.
 */
internal object ResetStateMapper : (PaymentListView.Intent2.AddPaymentMethod) -> PaymentsListChange {
    override fun invoke(it: PaymentListView.Intent2.AddPaymentMethod): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
