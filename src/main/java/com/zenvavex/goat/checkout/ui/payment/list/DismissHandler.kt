package com.zenvavex.goat.checkout.ui.payment.list

internal class DismissHandler(
    private val view: PaymentListView
) : (PaymentListView.Intent2.Cancel) -> Unit {
    /**
     * Cancel closes the screen with no accompanying state change.
     */
    override fun invoke(intent: PaymentListView.Intent2.Cancel) {
        view.onNavigationEvent(PaymentListView.Effect.Close)
    }
}
