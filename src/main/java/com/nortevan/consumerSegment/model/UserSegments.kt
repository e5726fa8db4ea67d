/*
 * Holds a user's segments, each with optional access and access-code states, plus an optional
 * location-verified flag.
 */
package com.nortevan.consumersegment.model

data class UserSegments(
    val userSegments: List<UserSegment>,
    val hasVerifiedLocation: Boolean?,
) {
    data class UserSegment(
        val id: String,
        val accessCodeStatus: AccessCodeStatus?,
        val accessStatus: AccessStatus?,
    )
}
