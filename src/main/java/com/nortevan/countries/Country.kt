/*
 * Describes one country's settings for shipping, tax, returns, postcode entry, currency and size
 * units, plus optional ID requirements and pricing copy. The localized names, ID requirements and
 * pricing copy default to null, but callers must pass every Boolean flag themselves. The companion
 * holds a fixed United States fallback and a private list of region codes.
 */
package com.nortevan.countries

data class Country(
    val isoCode: String,
    val name: String,
    val flag: String,
    val countryCode: String,

    val localName: String? = null,

    val displayName: String? = null,
    val shipsTo: Boolean,
    val taxIncluded: Boolean,
    val returnsFrom: Boolean,
    val zipRequired: Boolean,
    val currency: String?,
    val sizeUnit: String?,

    val aliasEnabled: Boolean,

    val customerIdRequirements: CustomerIdRequirement? = null,
    val globalPricingShortCopy: String? = null,
    val globalPricingBodyCopy: String? = null,
    val allowPrecheckEmailSignup: Boolean
) {
    companion object {
        private val noFlagRegion = listOf("CN", "HK", "MO")

        /**
         * A shared fallback instance in which every Boolean flag is true and both currency and
         * size unit are null.
         */
        val defaultCountry = Country(
            isoCode = "US",
            name = "United States",
            flag = "🇺🇸",
            countryCode = "US",
            localName = "United States",
            displayName = "United States",
            shipsTo = true,
            taxIncluded = true,
            returnsFrom = true,
            zipRequired = true,
            currency = null,
            sizeUnit = null,
            aliasEnabled = true,
            customerIdRequirements = null,
            globalPricingShortCopy = null,
            globalPricingBodyCopy = null,
            allowPrecheckEmailSignup = true
        )
    }
}
