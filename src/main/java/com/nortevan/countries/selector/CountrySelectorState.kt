package com.nortevan.countries.selector

import com.nortevan.countries.Country

/**
 * Snapshot rendered by the selector: the country list, the selected country's ISO code if any, and
 * the display configuration.
 */
internal data class CountrySelectorState(
    val countries: List<Country> = listOf(),
    val selectedCountryIso: String? = null,
    val configuration: SelectorConfiguration,
    val profileV2Enabled: Boolean = false,
)
