/*
 * Wraps any throwable in an Error overview state.
 */
package com.zenvavex.goat.checkout.ui.overview

val CheckoutErrorMapper: (Throwable) -> OrderOverviewViewState.OverviewState = { t: Throwable ->
    OrderOverviewViewState.OverviewState.Error(t)
}
