/*
 * Immutable state holding an optional list of sale price rows; withPurchases returns a copy with
 * that list replaced and leaves the receiver unchanged.
 */
package com.nortevan.offers.lastsale

import com.nortevan.protos.buying.offers_data.api.v1.PurchaseType

data class LastSaleState(val purchases: List<PriceDataItem>? = null) {

    fun withPurchases(purchases: List<PriceDataItem>?) = copy(purchases = purchases)

    data class PriceDataItem(
        val type: PurchaseType,
        val sizeUs: String,
        val pricePresentation: String,
        val location: String,
        val duration: Long? = null,
        val durationPresentation: String = ""
    )
}
