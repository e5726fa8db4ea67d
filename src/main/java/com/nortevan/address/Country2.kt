/*
 * Holds one country's settings for the address form, such as its phone code, whether a postal code
 * is required and optional customer ID rules. It implements Serializable, and so do its nested
 * CustomerIdRequirement and CustomerCitizenRequirement types.
 */
package com.nortevan.address

import java.io.Serializable

/**
 * Country information for address form
 */
data class Country2(
    val isoCode: String,
    val name: String,
    val flag: String,
    val countryPhoneCode: String,
    val isZipRequired: Boolean,
    val taxIncluded: Boolean,
    val aliasEnabled: Boolean,
    val globalPricingShortCopy: String?,
    val globalPricingBodyCopy: String?,
    val customerIdRequirement: CustomerIdRequirement?
): Serializable {
    /**
     * Builds the text by string concatenation, labelled "Country" rather than Country2, so any
     * null optional field prints as "null".
     */
    override fun toString(): String =
        "Country(isoCode=" + isoCode + ", name=" + name + ", flag=" + flag + ", countryPhoneCode=" +
            countryPhoneCode + ", isZipRequired=" + isZipRequired + ", taxIncluded=" + taxIncluded +
            ", aliasEnabled=" + aliasEnabled + ", globalPricingShortCopy=" + globalPricingShortCopy +
            ", globalPricingBodyCopy=" + globalPricingBodyCopy + ", customerIdRequirement=" +
            customerIdRequirement + ")"
}
