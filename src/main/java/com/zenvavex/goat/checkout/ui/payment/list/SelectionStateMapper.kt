package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListViewState.PaymentsListChange

/**
 * Learn-more taps only navigate; this always returns Unchanged.
 */
internal object SelectionStateMapper : (PaymentListView.Intent2.KlarnaLearnMore) -> PaymentsListChange {
    override fun invoke(it: PaymentListView.Intent2.KlarnaLearnMore): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
