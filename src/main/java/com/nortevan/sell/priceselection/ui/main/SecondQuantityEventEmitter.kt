package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem

internal class SecondQuantityEventEmitter(private val viewModel: PriceSelectionViewModel) :
    (PriceSelectionItem) -> Unit {
    override fun invoke(item: PriceSelectionItem) {
        with(item) {
            // A local val is stable, so after the !! below Kotlin can treat it as non-null.
            val hashMarkViewData = hashMarkViewData
            // Number of steps between the start of the scale and the price
            val value = (lowestPriceCents - hashMarkViewData?.startCents!!) / hashMarkViewData.stepCents
            viewModel.events.b(PriceSelectionViewModel.Event.QuantityChangedEvent(value))
        }
    }
}
