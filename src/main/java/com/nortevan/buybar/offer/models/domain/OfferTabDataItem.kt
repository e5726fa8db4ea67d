/*
 * Carries one offer tab's state: the product, the chosen size and currency, the user's offer
 * status, and preformatted offer and sale text.
 */
package com.nortevan.buybar.offer.models.domain

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition

/**
 * shouldShowUpdateOfferButton takes the value of hasUserMadeAnOffer unless it is given, and
 * boxCondition has no default, so it must be passed even when it is null.
 */
data class OfferTabDataItem(
    val wantId: Int? = null,
    val productTemplateSlug: String,
    val productId: Int,
    val isResellable: Boolean,
    val isFashionProduct: Boolean,
    val selectedSize: Float,
    val selectedCurrency: CurrencyEntity.Currency,
    val hasUserMadeAnOffer: Boolean = false,
    val shouldShowUpdateOfferButton: Boolean = hasUserMadeAnOffer,
    val doesUserHasTopOffer: Boolean = false,
    val shoeCondition: ShoeCondition? = ShoeCondition.NEW_NO_DEFECTS,
    val boxCondition: BoxCondition?,
    val userOffer: String,
    val topOffer: String,
    val lastSale: String,
    val forAuction: Boolean,
)
