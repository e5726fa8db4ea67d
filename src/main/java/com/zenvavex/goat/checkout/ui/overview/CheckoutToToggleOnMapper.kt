/*
 * Ignores the Affirm checkout it receives and always yields AffirmBillingInProcess with true.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.affirm.android.model.Checkout

val CheckoutToToggleOnMapper: (Checkout) -> OrderOverviewViewState.OverviewState = { checkout: Checkout ->
    OrderOverviewViewState.OverviewState.AffirmBillingInProcess(true)
}
