/*
 * A JSON-mapped record for a sized item, with required size and condition fields.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnForPTResponse(
    val id: String?,
    val size: ProductTemplateListsPTResponse.SizeResponse,
    val condition: String,
    val inStorage: Boolean?
)
