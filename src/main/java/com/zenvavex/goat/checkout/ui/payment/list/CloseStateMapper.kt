/*
 * Maps a dismissed currency dialog to Unchanged, so state is kept; CloseHandler sends the Back
 * effect for the same intent.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object CloseStateMapper : (PaymentListView.Intent.CurrencyDialogDismissed) -> PaymentsListChange {
    override fun invoke(it: PaymentListView.Intent.CurrencyDialogDismissed): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
