/*
 * Pairs a list of tickets with a pagination token string.
 */
package com.nortevan.achievementtickets

data class AchievementTicketsPage(
  val tickets: List<AchievementTicket>,
  val paginationToken: String
)
