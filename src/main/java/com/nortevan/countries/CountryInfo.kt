/*
 * Domain model of a country's shipping, tax, returns and postal-code rules, where currency and
 * size unit may be null. CountryMappers builds instances from the API Country by copying each
 * field across.
 */
package com.nortevan.countries

data class CountryInfo(
    val isoCode: String,
    val name: String,
    val flag: String,
    val countryCode: String,
    val shipsTo: Boolean,
    val taxIncluded: Boolean,
    val returnsFrom: Boolean,
    val zipRequired: Boolean,
    val currency: String?,
    val sizeUnit: String?,
    val aliasEnabled: Boolean,
) {
    /**
     * Replaces the generated toString, labelled Country instead of CountryInfo, listing all eleven
     * properties in declaration order.
     */
    override fun toString(): String =
        "Country(isoCode=$isoCode, name=$name, flag=$flag, countryCode=$countryCode, shipsTo=$shipsTo" +
            ", taxIncluded=$taxIncluded, returnsFrom=$returnsFrom, zipRequired=$zipRequired, currency=$currency" +
            ", sizeUnit=$sizeUnit, aliasEnabled=$aliasEnabled)"

    companion object {
        private val greaterChinaCodes = listOf("CN", "HK", "TW", "MO")
        /**
         * Private preset whose currency and sizeUnit are null while every Boolean flag is true.
         */
        private val unitedStates = CountryInfo(
            isoCode = "US",
            name = "United States",
            flag = "\uD83C\uDDFA\uD83C\uDDF8",
            countryCode = "US",
            shipsTo = true,
            taxIncluded = true,
            returnsFrom = true,
            zipRequired = true,
            currency = null,
            sizeUnit = null,
            aliasEnabled = true,
        )
    }
}
