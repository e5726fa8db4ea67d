/*
 * Immutable screen state; by default it is loading, with more pages assumed, no error or country,
 * size 0 and the disclaimer hidden.
 */
package com.nortevan.buybar.used

import com.nortevan.address.Country2
import com.nortevan.buybar.models.domain.BuyBarUsedDataItem

data class UsedTabState(
    val usedProducts: List<BuyBarUsedDataItem>,
    val isLoading: Boolean = true,
    val error: Throwable? = null,
    val selectedCountry: Country2? = null,
    val selectedSize: Float = 0f,
    val showGlobalPricingDisclaimer: Boolean = false,
    val canLoadMore: Boolean = true,
)
