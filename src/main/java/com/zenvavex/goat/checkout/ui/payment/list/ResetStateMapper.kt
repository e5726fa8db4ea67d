/*
 * Maps an add-payment-method intent to Unchanged; ConfirmNavigator handles the same intent with
 * analytics and a Dismissed effect.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.checkout.ui.payment.list.PaymentsListViewState.PaymentsListChange

internal object ResetStateMapper : (PaymentListView.Intent.AddPaymentMethod) -> PaymentsListChange {
    override fun invoke(it: PaymentListView.Intent.AddPaymentMethod): PaymentsListChange =
        PaymentsListChange.Unchanged()
}
