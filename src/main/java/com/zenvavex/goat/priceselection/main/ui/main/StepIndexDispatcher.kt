/*
 * Computes a price-scale step index from each PriceSelectionItem and publishes it as
 * Event.ScrollPriceEvent on the view model's eventsSubject.
 */
package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.main.ui.main.PriceSelectionViewModel.Event
import com.zenvavex.goat.priceselection.models.PriceSelectionItem

internal class StepIndexDispatcher(
    private val viewModel: PriceSelectionViewModel
) : (PriceSelectionItem) -> Unit {

    override fun invoke(value: PriceSelectionItem) {
        dispatchStepIndex(value)
    }

    // Scrolls the price scale to the step that holds the highest offer.
    private fun dispatchStepIndex(content: PriceSelectionItem) {
        val hashMarkViewData = content.hashMarkViewData
        // A null hashMarkViewData throws at the !!, which also smart-casts it for the divisor. For
        // example, (12500 - 10000) / 500 gives step 5, and an offer below the minimum gives a
        // negative index.
        val stepIndex = (content.highestOfferCents -
                hashMarkViewData?.minimumBidPriceCents!!) / hashMarkViewData.stepSizeCents

        viewModel.eventsSubject.onNext(Event.ScrollPriceEvent(stepIndex))
    }
}
