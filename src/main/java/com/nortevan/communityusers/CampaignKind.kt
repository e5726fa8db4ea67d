/*
 * Maps numeric campaign codes to kinds by position; codes outside 0..2, such as 5 or -1, give
 * CAMPAIGN_INVALID.
 */
package com.nortevan.communityusers

enum class CampaignKind {
    CAMPAIGN_INVALID,
    BLACK_FRIDAY_2022,
    BLACK_FRIDAY_2023,
    ;

    companion object {
        fun fromCode(value: Int): CampaignKind {
            return entries.getOrNull(value) ?: CAMPAIGN_INVALID
        }
    }
}
