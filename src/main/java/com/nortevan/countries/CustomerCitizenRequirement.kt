/*
 * Pairs an ID type with a required number rule, an optional picture rule and optional pricing
 * copy.
 */
package com.nortevan.countries

data class CustomerCitizenRequirement(
    val idType: String,
    val numberRequirement: Requirement,
    val pictureRequirement: Requirement?, // optional
    val globalPricingShortCopy: String?,
    val globalPricingBodyCopy: String?,
)
