/*
 * Snapshot rendered by the regional settings screen: the country list, the current selection, and
 * whether the clear-search and close buttons are visible.
 */
package com.zenvavex.goat.regional.settings.presentation

import com.zenvavex.goat.regionalsettings.models.Country

data class RegionalSettingsState(
    val countries: List<Country> = emptyList(),
    val selectedCountry: Country? = null,
    val shouldShowClearSearchButton: Boolean = false,
    val shouldShowCloseWindowButton: Boolean = false
)
