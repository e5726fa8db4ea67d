/*
 * Holds a user profile read from JSON; every field is nullable, so any key may be absent or null.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserProfileResponse(
    val username: String?,
    val location: String?,
    val locationDetails: CommunityLocationResponse?,
    val profileMaskSlug: String?,
    val campaignsJoined: List<String>?,
    val userCampaignStates: List<UserCampaignStateResponse>?,
)
