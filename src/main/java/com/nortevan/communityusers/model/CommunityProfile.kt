package com.nortevan.communityusers.model

/**
 * Describes a community user's profile.
 */
data class CommunityProfile(
    val username:           String?,
    val locationDetails:    CommunityLocation?,
    val profileMaskSlug:    String?,
    val campaignsJoined:    List<CommunityCampaign>,
    val userCampaignStates: List<UserCampaignState>,
)
