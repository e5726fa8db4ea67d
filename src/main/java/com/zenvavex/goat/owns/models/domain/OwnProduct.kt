/*
 * Immutable record describing one owned product, with prices as ready-to-show strings and the
 * product's condition, sale and listing flags.
 */
package com.zenvavex.goat.owns.models.domain

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.user.profile.models.PriceTrend

/**
 * lowestPriceCents is the only price kept as a number; lastSoldPrice and status may be null.
 */
data class OwnProduct(
    val id: Int,


    val productImage: String,
    val topOffer: String,
    val lowestPrice: String,
    val lowestPriceCents: Long,
    val yourPrice: String,
    val lastSoldPrice: String?,
    val lastSoldPriceHasPositiveTrend: PriceTrend,
    val saleStatus: SaleStatus,
    val isSelling: Boolean,

    val status: Status?,
    val isResellable: Boolean,


    val productTemplateSlug: String,
    val productTemplateName: String,
    val productSlug: String,
    val sku: String,
    val size: Float,
    val shoeCondition: ShoeCondition,
    val boxCondition: BoxCondition,
    val hasOtherIssues: Boolean,


    val gridPictureUrl: String,
    val isFungible: Boolean,
    val isFashionProduct: Boolean,
    val quantity: Int,
    val convertedSize: String,

    val isOfferable: Boolean
) {


    /**
     * Listing state carried by the nullable status field; null means none of these three values
     * applies.
     */
    enum class Status{
        PAUSED,
        IN_REVIEW,
        LOWEST_PRICE
    }


}
