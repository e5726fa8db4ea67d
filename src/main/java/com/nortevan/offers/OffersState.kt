/*
 * Holds, as one immutable value, the product, size, condition, price, expiration and auction
 * details of an offer, so each change builds a new instance rather than editing fields in place.
 */
package com.nortevan.offers

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Condition
import com.nortevan.offers.priceselection.PriceSelectionData
import com.nortevan.protos.buying.offers_data.api.v1.Purchase
import java.util.Date

/**
 * Only isLoading must be passed, and every other field starts as null, false or an empty list, so
 * a loading state needs one argument and is filled in later through the generated copy, whose
 * value-based equals makes states with the same fields compare equal.
 */
data class OffersState(
    val isLoading: Boolean,
    val productName: String? = null,
    val productId: String? = null,
    val size: String? = null,
    val convertedSize: String? = null,
    val gender: String? = null,
    val condition: Condition? = null,
    val hasDefects: Boolean = false,
    val boxCondition: BoxCondition? = null,
    val pictureUrl: String? = null,
    val isFashionProduct: Boolean? = null,
    val buyNowPrice: Long? = null,
    val priceData: List<Purchase>? = null,
    val selectedPriceCents: Long? = null,
    val existingPriceCents: Long? = null,
    val showExpirationView: Boolean = false,
    val expirationHours: List<Pair<Int, Float>> = emptyList(),
    val defaultExpirationHour: Pair<Int, Float>? = null,
    val offersOptimizationsEnabled: Boolean = false,
    val userAcronym: String? = null,
    val wantId: Int? = null,
    val isActiveOffer: Boolean? = null,
    val isOfferExpired: Boolean? = null,
    val offerDuration: Int? = null,
    val priceSelectionData: PriceSelectionData? = null,
    val shouldAutoStartExpirationUpdate: Boolean = false,
    val isOAPT: Boolean = false,
    val auctionStartTime: Date? = null,
    val auctionEndTime: Date? = null,
)
