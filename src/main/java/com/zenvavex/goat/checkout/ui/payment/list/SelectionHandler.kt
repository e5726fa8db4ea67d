package com.zenvavex.goat.checkout.ui.payment.list

internal class SelectionHandler(
    private val view: PaymentListView
) : (PaymentListView.Intent.KlarnaLearnMore) -> Unit {
    override fun invoke(intent: PaymentListView.Intent.KlarnaLearnMore) {
        // The intent's learn-more link is passed through unchanged to the effect.
        view.onNavigationEvent(PaymentListView.Effect.LearnMoreKlarna(intent.learnMoreLink))
    }
}
