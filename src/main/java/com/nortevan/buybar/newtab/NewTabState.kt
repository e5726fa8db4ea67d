/*
 * Holds the new tab's screen state; the defaults describe the first load, with loading on, no
 * products, no country, size zero and no error.
 */
package com.nortevan.buybar.newtab

import com.nortevan.address.Country2

data class NewTabState(
    val isLoading: Boolean = true,
    val newProducts: List<PriceItem>? = null,
    val isDropFlow: Boolean = false,
    val isSelectedDropItemSizeSoldOut: Boolean = false,
    val selectedCountry: Country2? = null,
    val isRestrictedToChangeCountry: Boolean = false,
    val selectedSize: Float = 0.0f,
    val showGlobalPricingDisclaimer: Boolean = false,
    val error: Throwable? = null,
)
