/*
 * Maps any pair, whatever it holds and including nulls, to NoOpIntent; the same intent comes back
 * on every call.
 */
package com.nortevan.sell.priceselection.ui.main

object PairToHandledMapper : (Pair<Any?, Any?>) -> PriceSelectionViewModel.Intent {
    private fun toHandledIntent(pair: Pair<Any?, Any?>): PriceSelectionViewModel.Intent =
        PriceSelectionViewModel.Intent.NoOpIntent

    override fun invoke(p1: Pair<Any?, Any?>): PriceSelectionViewModel.Intent = toHandledIntent(p1)
}
