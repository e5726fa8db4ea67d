/*
 * Models a country's display name, ISO code, flag, shipping status and optional regional currency,
 * sizing and pricing settings, with two preset countries and a check that decides whether flags
 * should be hidden.
 */
package com.zenvavex.goat.regionalsettings.models

import java.util.Locale

data class Country(
    val country: String,
    val isoCode: String,
    val name: String,
    val flag: String,
    val countryCode: String,
    val shipsTo: Boolean,
    val currency: String? = null,
    val sizeUnit: String? = null,
    val globalPricingShortCopy: String? = null,
    val globalPricingBodyCopy: String? = null,
    val globalOffersEnabled: Boolean = false,
    val aliasEnabled: Boolean = false,
    val allowPrecheckEmailSignup: Boolean = false,
) {
    companion object {
        /**
         * The only preset with precheck email signup enabled; all its other optional fields keep
         * their null or false defaults.
         */
        val defaultCountry = Country(
            country = "United States",
            isoCode = "US",
            name = "United States",
            flag = "🇺🇸",
            shipsTo = true,
            allowPrecheckEmailSignup = true,
            countryCode = "US",
        )
        val greatBritain = Country(
            country = "Great Britain",
            isoCode = "GB",
            name = "Great Britain",
            flag = "🇬🇧",
            countryCode = "GB",
            shipsTo = true
        )

        // Regions in which the flag is not shown
        private val noFlagRegion = listOf("CN", "HK", "TW", "MO")

        fun isNeedHideFlag(ipRegionCode: String): Boolean {
            // Matching is exact and case-sensitive, and the device locale alone is enough: region
            // "US" with a Chinese default locale still returns true.
            return noFlagRegion.contains(ipRegionCode) || Locale.getDefault().language == "zh"
        }
    }

}
