/*
 * Passes an Affirm checkout to the held view, wrapped in a ShowAffirmCheckout action.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.affirm.android.model.Checkout

/**
 * Shows Affirm checkout view.
 */
class CheckoutViewConsumer(
    private val view: CheckoutView
) {
    fun showCheckoutView(checkout: Checkout) {
        view.routeEvent(CheckoutView.OverviewAction.ShowAffirmCheckout(checkout))
    }
}
