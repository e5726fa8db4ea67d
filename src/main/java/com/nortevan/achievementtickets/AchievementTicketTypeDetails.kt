/*
 * Bundles display text, ticket type and asset URL for one ticket kind.
 */
package com.nortevan.achievementtickets

data class AchievementTicketTypeDetails(
  val name: String,
  val description: String,
  val type: AchievementTicket.TicketType,
  val ticketAssetUrl: String
)
