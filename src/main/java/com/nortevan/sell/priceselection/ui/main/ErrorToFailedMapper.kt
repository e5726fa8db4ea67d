/*
 * Maps any Throwable to FailedIntent regardless of its type; ConfirmPriceFlow uses it as its last
 * intent after an error.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.ui.main.PriceSelectionViewModel.Intent

internal object ErrorToFailedMapper : (Throwable) -> Intent {
    private fun toFailedIntent(error: Throwable): Intent =
        Intent.FailedIntent

    override fun invoke(p1: Throwable): Intent = toFailedIntent(p1)
}
