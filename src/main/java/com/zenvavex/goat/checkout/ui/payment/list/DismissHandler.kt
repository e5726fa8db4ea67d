/*
 * Answers a Cancel intent by sending the Close navigation effect to the view.
 */
package com.zenvavex.goat.checkout.ui.payment.list

internal class DismissHandler(
    private val view: PaymentListView
) : (PaymentListView.Intent.Cancel) -> Unit {
    override fun invoke(intent: PaymentListView.Intent.Cancel) {
        view.onNavigationEvent(PaymentListView.Effect.Close)
    }
}
