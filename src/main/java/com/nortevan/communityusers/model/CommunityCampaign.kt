package com.nortevan.communityusers.model

/**
 * Describes which campaign the community is in.
 */
enum class CommunityCampaign {
    /** Invalid campaign */
    CAMPAIGN_INVALID,

    /** Black Friday 2022 campaign */
    BLACK_FRIDAY_2022,

    /** Black Friday 2023 campaign */
    BLACK_FRIDAY_2023,

    /** Black Friday 2024 campaign */
    BLACK_FRIDAY_2024,
}
