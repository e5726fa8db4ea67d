/*
 * Gson-mapped server reply: a list of segment ids and a nullable verified-location flag, which the
 * cache reads as false when null.
 */
package com.nortevan.consumerSegment

import com.google.gson.annotations.SerializedName

data class UserSegmentsResponse(
    @SerializedName("userSegments")
    val userSegments: List<UserSegmentIDResponse>,
    @SerializedName("hasVerifiedLocation")
    val hasVerifiedLocation: Boolean?
) {
    data class UserSegmentIDResponse(
        @SerializedName("id")
        val id: String
    )
}
