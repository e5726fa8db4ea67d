/*
 * Models a countries payload read with Gson: a wrapper holding a list of Country entries, each of
 * which may nest customer ID rules for citizens and non-citizens. Each JSON key is bound by
 * @SerializedName, so a Kotlin property name can differ from its key.
 */
package com.zenvavex.goat.legacy.response.countries

import com.zenvavex.goat.enums.api.Requirement
import com.google.gson.annotations.SerializedName

/**
 * Wrapper whose only field reads the JSON key "countries" into the country list.
 */
data class CountriesResponse(
    @SerializedName("countries") val countries: List<Country>
) {

    /**
     * Four Boolean flags have no default and must be passed when built in Kotlin, while the other
     * fields default to null or false.
     */
    data class Country(
        @SerializedName("isoCode") val isoCode: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("flag") val flag: String? = null,
        @SerializedName("countryCode") val countryCode: String? = null,
        @SerializedName("shipsTo") val doesShipsTo: Boolean,
        @SerializedName("taxIncluded") val taxIncluded: Boolean,
        @SerializedName("returnsFrom") val doesReturnFrom: Boolean,
        @SerializedName("zipRequired") val isZipRequired: Boolean,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("sizeUnit") val sizeUnit: String? = null,
        @SerializedName("globalPricingShortCopy") val globalPricingShortCopy: String? = null,
        @SerializedName("globalPricingBodyCopy") val globalPricingBodyCopy: String? = null,
        @SerializedName("globalOffersEnabled") val globalOffersEnabled: Boolean = false,
        @SerializedName("aliasEnabled") val aliasEnabled: Boolean = false,
        @SerializedName("customerIdRequirements") val customerIdRequirements: CustomerIdRequirement? = null,
        @SerializedName("eligiblePhone2faMethods") val eligiblePhone2faMethods: List<String>? = null,
        @SerializedName("allowPrecheckEmailSignup") val allowPrecheckEmailSignup: Boolean = false
    ) {

        /**
         * citizen has no default, while nonCitizen defaults to null.
         */
        data class CustomerIdRequirement(
            @SerializedName("citizen") val citizen: CustomerCitizenRequirement,
            @SerializedName("nonCitizen") val nonCitizen: CustomerCitizenRequirement? = null
        ) {
            /**
             * Keys "number" and "picture" fill numberRequirement and pictureRequirement, both of
             * type Requirement, and only the picture one defaults to null.
             */
            data class CustomerCitizenRequirement(
                @SerializedName("idType") val idType: String,
                @SerializedName("number") val numberRequirement: Requirement,
                @SerializedName("picture") val pictureRequirement: Requirement? = null
            )
        }

    }

}
