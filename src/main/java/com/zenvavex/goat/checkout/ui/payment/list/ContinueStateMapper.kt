/*
 * Maps a credit-card selection to a BillingInfoSelected change carrying null, because the intent's
 * contents are not read here.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object ContinueStateMapper : (PaymentListView.Intent.SelectCreditCard) -> PaymentsListChange {
    override fun invoke(it: PaymentListView.Intent.SelectCreditCard): PaymentsListChange =
        PaymentsListChange.BillingInfoSelected(null)
}
