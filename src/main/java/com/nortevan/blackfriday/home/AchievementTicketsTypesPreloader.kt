/*
 * Suspending contract for caching the image assets of achievement ticket types ahead of use.
 */
package com.nortevan.blackfriday.home

import com.nortevan.achievementtickets.AchievementTicketTypeDetails

interface AchievementTicketsTypesPreloader {
    suspend fun preloadTicketTypes(types: List<AchievementTicketTypeDetails>)
}
