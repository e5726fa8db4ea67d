/*
 * Keeps badge type details in an in-memory map keyed by badge type. awardBadge fills the map and
 * fetchBadgeTypeDetails reads from it.
 */
package com.nortevan.achievementtickets

class InMemoryBadgeDetailsCache: AchievementBadgeStore {
    private var detailsByBadgeType = mutableMapOf<AchievementBadge.BadgeType, AchievementBadgeTypeDetails>()

    override suspend fun awardBadge(
        badgeType: AchievementBadge.BadgeType,
        badgeTypeDetails: AchievementBadgeTypeDetails
    ) {
        // Awarding the same type again replaces its stored details.
        detailsByBadgeType[badgeType] = badgeTypeDetails
    }

    override suspend fun fetchBadgeTypeDetails(badgeType: AchievementBadge.BadgeType): AchievementBadgeTypeDetails? {
        // Returns null for a type that was never awarded.
        return detailsByBadgeType[badgeType]
    }

    override suspend fun hasAwardedBadge(): Boolean {
        return detailsByBadgeType.isEmpty()
    }
}
