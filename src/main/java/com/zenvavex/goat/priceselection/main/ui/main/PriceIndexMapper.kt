package com.zenvavex.goat.priceselection.main.ui.main

import com.zenvavex.goat.priceselection.models.PriceSelectionItem

class PriceIndexMapper(
    private val viewModel: PriceSelectionViewModel
) : (PriceSelectionItem) -> Unit {

    /**
     * A null hashMarkViewData throws NullPointerException here rather than skipping the scroll.
     */
    override fun invoke(item: PriceSelectionItem) {
        val hashMarkViewData = item.hashMarkViewData
        // Position of the lowest price on the hash-mark scale, counted in steps from the minimum bid
        val index = (item.lowestPriceCents - hashMarkViewData?.minimumBidPriceCents!!) /
                                                            hashMarkViewData.stepSizeCents

        viewModel.eventsSubject.onNext(PriceSelectionViewModel.Event.ScrollPriceEvent(index))
    }
}
