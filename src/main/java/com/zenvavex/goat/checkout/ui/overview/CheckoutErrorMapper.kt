package com.zenvavex.goat.checkout.ui.overview

/**
 * Turns an Affirm fetch failure into an Error update that ends the stream.
 */
val CheckoutErrorMapper: (Throwable) -> OrderOverviewViewState.Update = { t: Throwable ->
    OrderOverviewViewState.Update.Error(t)
}
