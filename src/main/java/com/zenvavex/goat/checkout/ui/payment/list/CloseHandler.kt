package com.zenvavex.goat.checkout.ui.payment.list

internal class CloseHandler(
    private val view: PaymentListView
) : (PaymentListView.Intent2.CurrencyDialogDismissed) -> Unit {
    /**
     * Dismissing the currency dialog navigates Back instead of continuing with payment.
     */
    override fun invoke(intent: PaymentListView.Intent2.CurrencyDialogDismissed) {
        view.onNavigationEvent(PaymentListView.Effect.Back)
    }
}
