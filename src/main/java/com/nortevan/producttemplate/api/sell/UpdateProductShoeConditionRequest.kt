/*
 * Holds a required shoe size and condition string for JSON exchange.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateProductShoeConditionRequest(
    public val size: Float,
    public val shoeCondition: String,
)
