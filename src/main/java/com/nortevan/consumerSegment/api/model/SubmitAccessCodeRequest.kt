/*
 * Request body carrying a segment id and its access code.
 */
package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAccessCodeRequest(
    val segmentId: String,
    val accessCode: String
)
