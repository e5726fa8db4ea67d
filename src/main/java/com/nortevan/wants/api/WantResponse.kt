/*
 * Holds one want as decoded from JSON by Moshi: size and condition codes, offer terms, price and
 * offer figures in cents paired with localized currency values, counts, and optional nested
 * product and template data.
 */
package com.nortevan.wants.api

import com.nortevan.producttemplate.api.BoxCondition
import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.ProductTemplateResponse
import com.nortevan.producttemplate.api.ShoeCondition
import com.nortevan.producttemplate.api.product.ProductResponse
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Moshi generates this class's adapter at build time. Decoding fails with a JsonDataException if
 * id, condition, productCondition, shoeCondition or boxCondition is absent or null. Every other
 * field becomes null when missing. The Instant fields need an Instant adapter registered on Moshi,
 * which has none built in.
 */
@JsonClass(generateAdapter = true)
data class WantResponse(
    val id: Long,
    val createdAt: Instant?,
    val productTemplateId: Long?,
    val size: Float?,
    val condition: Int,
    val productCondition: Int,
    val shoeCondition: ShoeCondition,
    val boxCondition: BoxCondition,
    val status: String?,
    val message: String?,
    val messageRead: Boolean?,
    val offerAmountCents: Long?,
    val offerDuration: Long?,
    val offerStartTime: Instant?,
    val lowestPriceCents: Long?,
    val previousLowestPriceCents: Long?,
    val highestOfferCents: Long?,
    val previousHighestOfferCents: Long?,
    val lastSoldPriceCents: Long?,
    val previousSoldPriceCents: Long?,
    val ownCount: Int?,
    val wantCount: Int?,
    val localizedOfferAmountCents: LocalizedCurrency?,
    val localizedLowestPriceCents: LocalizedCurrency?,
    val localizedPreviousLowestPriceCents: LocalizedCurrency?,
    val localizedHighestOfferCents: LocalizedCurrency?,
    val localizedPreviousHighestOfferCents: LocalizedCurrency?,
    val localizedLastSoldPriceCents: LocalizedCurrency?,
    val localizedPreviousSoldPriceCents: LocalizedCurrency?,
    val product: ProductResponse?,
    val productTemplate: ProductTemplateResponse?,
)
