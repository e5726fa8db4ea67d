package com.nortevan.communityusers.model

/**
 * Represents a user's state in a particular campaign.
 */
data class UserCampaignState(
    val campaign: CommunityCampaign?,
    val campaignState: CampaignState?
)
