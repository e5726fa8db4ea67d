/*
 * Maps every LoadIntent to NoOpIntent; as a stateless object it can be shared and called any
 * number of times.
 */
package com.nortevan.sell.priceselection.ui.main

object IntentToHandledMapper :
    (PriceSelectionViewModel.Intent.LoadIntent) -> PriceSelectionViewModel.Intent {
    private fun toHandledIntent(intent: PriceSelectionViewModel.Intent.LoadIntent): PriceSelectionViewModel.Intent =
        PriceSelectionViewModel.Intent.NoOpIntent

    override fun invoke(p1: PriceSelectionViewModel.Intent.LoadIntent): PriceSelectionViewModel.Intent =
        toHandledIntent(p1)
}
