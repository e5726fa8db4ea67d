package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonClass

/**
 * Body of get-user-segments: the country code the segments are looked up for. Its shape is the
 * one UserSegmentsRequestJsonAdapter reads and writes.
 */
@JsonClass(generateAdapter = true)
data class UserSegmentsRequest(
    val countryCode: String
)
