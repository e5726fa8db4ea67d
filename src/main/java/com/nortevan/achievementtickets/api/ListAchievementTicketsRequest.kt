/*
 * Carries a status filter, a pagination token and an onboarding flag for a ticket listing request.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ListAchievementTicketsRequest(
    val status: Int?,
    val paginationToken: String,
    val isOnboarding: Boolean
)
