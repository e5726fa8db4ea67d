/*
 * Pairs the citizen ID rules with optional rules for non-citizens.
 */
package com.nortevan.address

import java.io.Serializable

data class CustomerIdRequirement(
    val citizen: CustomerCitizenRequirement,
    val nonCitizen: CustomerCitizenRequirement?
): Serializable
