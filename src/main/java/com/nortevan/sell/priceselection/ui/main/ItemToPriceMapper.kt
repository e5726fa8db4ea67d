/*
 * Turns a PriceSelectionItem into a PriceChangeIntent carrying the current price, converted
 * currency and seller earnings.
 */
package com.nortevan.sell.priceselection.ui.main

import com.nortevan.sell.priceselection.models.PriceSelectionItem

object ItemToPriceMapper :
    (PriceSelectionItem) -> PriceSelectionViewModel.Intent {
    /**
     * No arithmetic happens here: sellerEarningsCents lands in convertedEarningsCents and
     * convertedCurrency in convertedCurrencyCode, both unchanged.
     */
    private fun toPriceIntent(item: PriceSelectionItem): PriceSelectionViewModel.Intent.PriceChangeIntent =
        PriceSelectionViewModel.Intent.PriceChangeIntent(
            currentPriceCents = item.currentPriceCents,
            convertedCurrencyCode = item.convertedCurrency,
            convertedEarningsCents = item.sellerEarningsCents
        )

    override fun invoke(p1: PriceSelectionItem): PriceSelectionViewModel.Intent = toPriceIntent(p1)
}
