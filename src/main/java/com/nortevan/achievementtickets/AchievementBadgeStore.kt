package com.nortevan.achievementtickets

import com.nortevan.achievementtickets.AchievementBadge.BadgeType

/**
 * Persists and retrieves achievement badge state for a user.
 */
interface AchievementBadgeStore {

    /**
     * Fetches the details for a particular badge type.
     */
    suspend fun fetchBadgeTypeDetails(badgeType: BadgeType): AchievementBadgeTypeDetails?

    /**
     * Marks that this user has been awarded a badge.
     */
    suspend fun awardBadge(
        badgeType: BadgeType,
        badgeTypeDetails: AchievementBadgeTypeDetails
    )

    /**
     * Checks if this user has been awarded a previous badge.
     */
    suspend fun hasAwardedBadge(): Boolean
}
