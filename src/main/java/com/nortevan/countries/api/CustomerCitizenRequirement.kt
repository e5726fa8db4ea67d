/*
 * ID rule for one customer group: two required strings plus three optional strings that default to
 * null.
 */
package com.nortevan.countries.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerCitizenRequirement(
    val idType: String,
    val number: String,
    val picture: String? = null,
    val globalPricingShortCopy: String? = null,
    val globalPricingBodyCopy: String? = null,
)
