/*
 * Maps any Throwable, whatever its type or message, to FailedIntent; CheckoutFlow uses it as its
 * last intent after an error.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.ui.main.PriceSelectionViewModel.Intent

internal object ErrorToDismissMapper : (Throwable) -> Intent {
    private fun toDismissIntent(error: Throwable): Intent =
        Intent.FailedIntent

    override fun invoke(p1: Throwable): Intent = toDismissIntent(p1)
}
