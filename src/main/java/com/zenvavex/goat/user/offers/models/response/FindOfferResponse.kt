/*
 * Carries one offer as returned in a response: the product template, size and conditions it
 * concerns, its amount and timing, and market prices in cents, each with an optional localized
 * counterpart. Only productTemplateId, size, condition, shoeCondition and boxCondition have no
 * defaults, so they must always be supplied. Every other field defaults to null, except
 * messageRead, which defaults to false.
 */
package com.zenvavex.goat.user.offers.models.response

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor property. A copy shares the
 * same mutable Date objects rather than duplicating them.
 */
data class FindOfferResponse(
    val id: Int? = null,
    val createdAt: Date? = null,
    val productTemplateId: Int,
    val size: Float,

    val status: String? = null,


    val condition: Int,
    val shoeCondition: ShoeCondition,
    val boxCondition: BoxCondition,

    val messageRead: Boolean = false,
    val offerAmountCents: Int? = null,
    val offerDuration: Long? = null,
    val offerStartTime: Date? = null,
    val boxIssues: Boolean? = null,

    val lowestPriceCents: Int? = null,
    val previousLowestPriceCents: Int? = null,
    val highestOfferCents: Int? = null,
    val previousHighestOfferCents: Int? = null,
    val lastSoldPriceCents: Int? = null,
    val previousSoldPriceCents: Int? = null,

    val localizedOfferAmountCents: LocalizedCurrencyResponse? = null,

    val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse? = null,
    val localizedLowestPriceCents: LocalizedCurrencyResponse? = null,
    val localizedHighestOfferCents: LocalizedCurrencyResponse? = null,
    val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse? = null,
    val localizedLastSoldPriceCents: LocalizedCurrencyResponse? = null,
    val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse? = null,
)
