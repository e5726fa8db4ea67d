/*
 * Builds the body for setting a region preference, nesting country and locale under
 * region_preferences.
 */
package com.zenvavex.goat.regionalsettings.models.requests

/**
 * A wrapper object for region preference requests
 */
data class RegionPreferenceRequest(val region_preferences: CountryRequest) {
    companion object {
        /**
         * Lets callers write RegionPreferenceRequest(country, locale) with both fields;
         * withCountry and withLocale below leave the other field null.
         */
        operator fun invoke(country: String, locale: String): RegionPreferenceRequest =
                RegionPreferenceRequest(CountryRequest(country, locale))

        fun withCountry(country: String): RegionPreferenceRequest =
                RegionPreferenceRequest(CountryRequest(country = country, locale = null))

        fun withLocale(locale: String): RegionPreferenceRequest =
                RegionPreferenceRequest(CountryRequest(country = null, locale = locale))
    }

    data class CountryRequest(val country: String?, val locale: String?)
}
