/*
 * Request body pairing one product template ID with a list of sizes.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateWantsRequest(
    val productTemplateId: Long,
    val sizes: List<Float>,
)
