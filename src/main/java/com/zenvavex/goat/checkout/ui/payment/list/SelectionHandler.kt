/*
 * Forwards the Klarna learn-more link from the intent to the view as a LearnMoreKlarna navigation
 * effect.
 */
package com.zenvavex.goat.checkout.ui.payment.list

internal class SelectionHandler(
    private val view: PaymentListView
) : (PaymentListView.Intent.LearnMoreKlarna) -> Unit {
    override fun invoke(intent: PaymentListView.Intent.LearnMoreKlarna) {
        view.onNavigationEvent(PaymentListView.Effect.LearnMoreKlarna(intent.learnMoreLink))
    }
}
