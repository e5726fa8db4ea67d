/*
 * Holds one want record as decoded from JSON by Moshi: integer-cent amounts paired with previous
 * values and localized copies, plus nested product and template data.
 */
package com.nortevan.offers.api

import com.nortevan.producttemplate.api.ProductTemplateResponse
import com.nortevan.producttemplate.api.product.ProductResponse
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * The generated adapter throws JsonDataException when id, condition, shoeCondition or boxCondition
 * is absent or null, and sets missing nullable fields to null. Decoding the Instant fields needs
 * an Instant adapter on the Moshi instance, because Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class WantResponse(
    val id: Long,
    val createdAt: Instant?,
    val productTemplateId: Long?,
    val size: Float?,
    val condition: Int,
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
    val shoeCondition: String,
    val boxCondition: String
)
