/*
 * Pairs a citizen ID requirement with an optional non-citizen one.
 */
package com.nortevan.countries

data class CustomerIdRequirement(
    val citizen: CustomerCitizenRequirement,
    val nonCitizen: CustomerCitizenRequirement?,
)
