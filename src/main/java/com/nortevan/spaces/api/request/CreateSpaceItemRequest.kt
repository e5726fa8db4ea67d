/*
 * Moshi-serialized data with a required spaceId and placement; productTemplateSpaceItemRequest and
 * text default to null, so their JSON keys may be left out.
 */
package com.nortevan.spaces.api.request

import com.nortevan.spaces.api.model.Placement
import com.nortevan.spaces.api.model.Text
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateSpaceItemRequest(
    val spaceId: String,
    val placement: Placement,
    val productTemplateSpaceItemRequest: ProductTemplateSpaceItemRequest? = null,
    val text: Text? = null
)
