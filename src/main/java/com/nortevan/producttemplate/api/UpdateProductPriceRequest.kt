/*
 * Carries an optional new price in cents and an optional sale status.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProductPriceRequest(
    val priceCents: Int? = null,
    val saleStatus: String? = null
)
