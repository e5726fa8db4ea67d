/*
 * Gathers one price-selection state into a single immutable value. It holds product and offer
 * details, money amounts as whole cents in Int, offer timing, and the submit button's state.
 */
package com.nortevan.sell.priceselection.models

import java.util.Date

/**
 * As a data class it gets equals and copy, so each changed state is a new instance. Only
 * productName and defectsString may be left out, and they default to null.
 */
data class PriceSelectionItem(
    val productSlug: String?,
    val wantId: Int?,
    val showCurrencyConversionDisclaimer: Boolean,
    val isOffer : Boolean,
    val size: String,
    val shoeConditionResourceId: Int,
    val boxConditionResourceId: Int,
    val pictureUrl: String,
    val existingPriceCents: Int,
    val currentPriceCents: Int,
    val convertedCurrency: String?,
    val highestOfferCents: Int,
    val lowestPriceCents: Int,
    val hashMarkViewData: HashMarkViewData?,
    val messageState: MessageState?,
    val priceData: List<PriceData>?,
    val submitButtonState: SubmitButtonState,
    val isProductWant: Boolean,
    val isActiveOffer: Boolean,
    val isOfferExpired: Boolean,
    val offerStartTime: Date?,
    val offerDuration: Int?,
    val resetOfferStartTime: Boolean,
    val sellerEarningsCents: Int?,
    val commissionRate: Float?,
    val sellerFeeCents: Int?,
    val showTranscationDisclaimer: Boolean,
    val isFashionProduct: Boolean,
    val productName: String? = null,
    val defectsString: String? = null
)
