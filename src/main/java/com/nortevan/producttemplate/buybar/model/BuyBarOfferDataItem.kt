/*
 * Carries the offer state for one size: optional offer and last-sale amounts, plus flags about the
 * user's offer.
 */
package com.nortevan.producttemplate.buybar.model

data class BuyBarOfferDataItem(
    val wantId: Long?,
    val productTemplateSlug: String,
    val productTemplateSize: Float,
    val isFashionProduct: Boolean,
    val userOffer: Long?,
    val topOffer: Long?,
    val lastSale: Long?,
    val hasUserMadeAnOffer: Boolean,
    val doesUserHaveTopOffer: Boolean
)
