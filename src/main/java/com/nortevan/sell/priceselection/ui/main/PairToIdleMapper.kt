/*
 * Maps any pair, whatever it holds, to IdleIntent; CheckoutFlow uses it once the product-and-user
 * pair is ready.
 */
package com.nortevan.sell.priceselection.ui.main

object PairToIdleMapper : (Pair<Any?, Any?>) -> PriceSelectionViewModel.Intent {
    private fun toIdleIntent(pair: Pair<Any?, Any?>): PriceSelectionViewModel.Intent =
        PriceSelectionViewModel.Intent.IdleIntent

    override fun invoke(p1: Pair<Any?, Any?>): PriceSelectionViewModel.Intent = toIdleIntent(p1)
}
