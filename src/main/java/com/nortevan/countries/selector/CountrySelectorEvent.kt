/*
 * User actions the country selector emits: picking a country, editing the search text, or
 * navigating back.
 */
package com.nortevan.countries.selector

import com.nortevan.countries.Country

internal sealed class CountrySelectorEvent {
    data class CountrySelected(val country: Country) : CountrySelectorEvent()
    data class SearchQueryChanged(val query: String) : CountrySelectorEvent()
    data object GoBack : CountrySelectorEvent()
}
