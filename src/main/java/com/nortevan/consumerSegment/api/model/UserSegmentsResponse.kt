/*
 * Reply shared by all three endpoints: a required segment list and an optional verified-location
 * flag, where each segment has an id and two optional statuses.
 */
package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSegmentsResponse(
    val userSegments: List<UserSegmentResponse>,
    val hasVerifiedLocation: Boolean?
) {
    @JsonClass(generateAdapter = true)
    data class UserSegmentResponse(
        val id: String,
        val accessStatus: String?,
        val accessCodeStatus: String?
    )
}
