package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListViewState.PaymentsListChange

/**
 * Dismissing the currency dialog leaves view state as it is; this always returns Unchanged.
 */
internal object CloseStateMapper : (PaymentListView.Intent2.CurrencyDialogDismissed) -> PaymentsListChange {
    override fun invoke(it: PaymentListView.Intent2.CurrencyDialogDismissed): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
