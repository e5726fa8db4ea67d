package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonClass

/**
 * A user's state in a community campaign, as sent by the API.
 */
@JsonClass(generateAdapter = true)
data class UserCampaignStateResponse(
    val campaign: String?,
    val campaignState: String?
)
