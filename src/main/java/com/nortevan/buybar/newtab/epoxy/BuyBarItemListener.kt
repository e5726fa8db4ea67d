/*
 * Callback contract for buy bar list items. Each method receives the tapped price item, or for
 * size selection the slug, drop id, size strings and price, so the host can react to lowest-price,
 * instant-ship, defect and bad-box rows.
 */
package com.nortevan.buybar.newtab.epoxy

import com.nortevan.buybar.newtab.PriceItem

interface BuyBarItemListener {
    fun onLowestPriceClick(newLowestPriceItem: PriceItem.NewLowestPriceItem)

    fun onInstantShipLowestPriceClick(newInstantShipLowestPriceItem: PriceItem.NewInstantShipLowestPriceItem)

    fun onBuyBarSizeSelected(
        productTemplateSlug: String,
        dropId: String,
        selectedSize: String,
        presentationSize: String,
        price: Long,
    )

    fun onLowestPriceSelected(newLowestPriceItem: PriceItem.FashionPriceItem)

    fun onAndDefectsClick(newAndDefectsItem: PriceItem.NewAndDefectsItem)

    fun onLowestPriceBadBoxClick(newLowestPriceBadBoxItem: PriceItem.NewLowestPriceBadBoxItem)

    fun onInstantShipItemSelected(newInstantShipLowestPriceItem: PriceItem.NewInstantShipLowestPriceItem)
}
