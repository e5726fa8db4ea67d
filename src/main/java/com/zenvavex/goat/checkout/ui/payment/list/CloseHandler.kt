/*
 * Answers a dismissed currency dialog with a Back navigation effect on the view, changing no
 * state.
 */
package com.zenvavex.goat.checkout.ui.payment.list

internal class CloseHandler(
    private val view: PaymentListView
) : (PaymentListView.Intent.CurrencyDialogDismissed) -> Unit {
    override fun invoke(intent: PaymentListView.Intent.CurrencyDialogDismissed) {
        view.onNavigationEvent(PaymentListView.Effect.Back())
    }
}
