/*
 * Immutable offer-tab snapshot; every field has a default, so OfferTabState() is an idle, empty,
 * error-free state with no currency chosen.
 */
package com.nortevan.buybar.offer

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.nortevan.buybar.offer.models.domain.OfferTabDataItem

data class OfferTabState(
    val isLoading: Boolean = false,
    val selectedCurrency: CurrencyEntity.Currency? = null,
    val offerTabDataForSelectedSize: List<OfferTabDataItem> = emptyList(),
    val error: Throwable? = null
)
