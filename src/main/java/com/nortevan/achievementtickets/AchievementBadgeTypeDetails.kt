/*
 * Display details for one badge type, built from API data.
 */
package com.nortevan.achievementtickets

data class AchievementBadgeTypeDetails(
    val name: String,
    val description: String,
    val assetUrl: String,
    val type: AchievementBadge.BadgeType,
    val themeName: String,
)
