/*
 * Holds one country's settings: shipping, returns and tax flags, zip requirement, optional
 * currency, size unit and pricing copy, feature toggles, customer ID rules and allowed phone 2FA
 * channels. Most optional fields default to null or false, but the core fields and
 * eligiblePhone2faOptions have no default, so each construction must supply them.
 */
package com.zenvavex.goat.countries.models

import com.zenvavex.goat.enums.api.Requirement

/**
 * Country definition.
 */
data class CountryEntity(
  val isoCode: String,
  val name: String,
  val flag: String,
  val countryCode: String,
    val doesShipTo: Boolean,
    val taxIncluded: Boolean,
    val doesReturnFrom: Boolean,
  val isZipRequired: Boolean,
  val currency: String? = null,
  val sizeUnit: String? = null,
  val globalPricingShortCopy: String? = null,
  val globalPricingBodyCopy: String? = null,
    val globalOffersEnabled: Boolean = false,
    val aliasEnabled: Boolean = false,
    val customerIdRequirement: CustomerIdRequirementEntity? = null,
    val eligiblePhone2faOptions: List<Phone2FaOption>,
    val allowPrecheckEmailSignup: Boolean = false
) {

    /**
     * Channels a country may allow for phone 2FA; the list holding them may be empty.
     */
    enum class Phone2FaOption {
        SMS,
        VOIP
    }

    /**
     * Citizen rules are always present, while nonCitizen stays null unless given.
     */
    data class CustomerIdRequirementEntity(
        val citizen: CustomerCitizenRequirementEntity,
        val nonCitizen: CustomerCitizenRequirementEntity? = null
    ) {

        /**
         * Pairs an ID type with a required number rule and an optional picture rule.
         */
        data class CustomerCitizenRequirementEntity(
            val idType: String,
            val numberRequirement: Requirement,
            val pictureRequirement: Requirement? = null
        )
    }
}
