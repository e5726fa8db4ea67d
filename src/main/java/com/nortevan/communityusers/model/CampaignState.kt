package com.nortevan.communityusers.model

/**
 * Describes what state a particular campaign is in.
 */
enum class CampaignState {
    /** Invalid campaign state */
    CAMPAIGN_STATE_INVALID,

    /** Accepted the campaign's terms. */
    CAMPAIGN_STATE_TERMS_ACCEPTED,

    /** Onboarded on the campaign. */
    CAMPAIGN_STATE_ONBOARDED,
}
