/*
 * Moshi-generated JSON body that creates a product template from a name, a product type and a size
 * type.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewProductTemplateBody(
    val name: String,
    val productType: String,
    val sizeType: String
)
