/*
 * Actions the view emits to the presenter: retrying, loading the list, choosing a country, and
 * searching by term.
 */
package com.zenvavex.goat.regional.settings.presentation

import com.zenvavex.goat.regionalsettings.models.Country

sealed class RegionalSettingsEvent {
    object Retry : RegionalSettingsEvent()
    object LoadRegions : RegionalSettingsEvent()
    data class SelectRegion(val country: Country) : RegionalSettingsEvent()
    data class SearchRegion(val searchTerm: String) : RegionalSettingsEvent()
}
