/*
 * Holds one user offer as immutable data, pairing product identity and conditions with
 * display-ready price strings, a numeric offer value and optional expiry details.
 */
package com.zenvavex.goat.user.offers.models.domain

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import com.zenvavex.goat.user.profile.models.PriceTrend
import java.util.Date

/**
 * As a data class, equality, hashing and copy use every constructor property; product, image,
 * expiration, last sold price and auction end time may be null.
 */
data class Offer(
    val id: Int,
    val product: OffersResponse.Offer.Product?,
    val productTemplateSlug: String,
    val productTemplateSku: String,
    val productTemplateName: String,
    val shoeCondition: ShoeCondition,
    val boxCondition: BoxCondition,
    val productImage: String?,
    val topOffer: String,
    val lowestPrice: String,
    val yourPrice: String,

    val expirationTime: ExpirationTime?,
    val isExpiringSoon: Boolean,

    val lastSoldPrice: String?,
    val isResellable: Boolean,
    val isFashionProduct: Boolean,
    val lastSoldPriceHasPositiveTrend: PriceTrend,
    val convertedSize: String,
    val yourOfferValue: Long,
    val productSize: Float,
    val auctionEndTime: Date?
)
