/*
 * Converts achievement-tickets API response messages into the app's badge and ticket models.
 * Public list functions unwrap each response's repeated field and map every element through a
 * private per-item converter. Badge types go through an explicit enum mapping, while ticket types
 * and statuses are passed by their enum name to the model's fromValue.
 */
package com.nortevan.achievementtickets

import buying.achievement_tickets.types.v1.AchievementBadgeType
import com.dravalio.achievement_tickets.api.v1.BadgeTypeDetails
import com.dravalio.achievement_tickets.api.v1.GetUserBadgesResponse
import com.dravalio.achievement_tickets.api.v1.ListAchievementTicketsResponse
import com.dravalio.achievement_tickets.api.v1.ListBadgeTypesResponse
import com.dravalio.achievement_tickets.api.v1.ListCountsByTicketTypeResponse
import com.dravalio.achievement_tickets.api.v1.ListTicketTypesResponse
import com.dravalio.achievement_tickets.api.v1.TicketCountWithType
import com.dravalio.achievement_tickets.api.v1.TicketTypeDetails
import com.dravalio.achievement_tickets.api.v1.UserAchievementBadge
import com.dravalio.achievement_tickets.api.v1.UserAchievementTicket
import com.nortevan.achievementtickets.AchievementBadge.BadgeType

private fun UserAchievementBadge.toAchievementBadge() = AchievementBadge(
    id = id,
    type = type.toBadgeType(),
    description = description,
)

/**
 * Only the three trivia types map across; any other API value becomes INVALID, so an unknown type
 * never throws here.
 */
private fun AchievementBadgeType.toBadgeType() = when (this) {
    AchievementBadgeType.TOP_TRIVIA_JAPAN -> BadgeType.TOP_TRIVIA_JAPAN
    AchievementBadgeType.TOP_TRIVIA_FRANCE -> BadgeType.TOP_TRIVIA_FRANCE
    AchievementBadgeType.TOP_TRIVIA_US -> BadgeType.TOP_TRIVIA_US
    else -> BadgeType.INVALID
}

private fun BadgeTypeDetails.toBadgeTypeDetails() = AchievementBadgeTypeDetails(
    name = name,
    description = description,
    assetUrl = badge_asset_url,
    type = type.toBadgeType(),
    themeName = theme_name,
)

/**
 * Result order follows the order of the response list.
 */
fun ListBadgeTypesResponse.toBadgeTypeDetailsList() = badge_types.map { it.toBadgeTypeDetails() }

fun GetUserBadgesResponse.toBadgeList() = badges.map { it.toAchievementBadge() }

/**
 * Type and status cross as their enum name strings, handed to the model's fromValue lookups.
 */
private fun UserAchievementTicket.toTicket() = AchievementTicket(
    id = id,
    type = AchievementTicket.TicketType.fromValue(type.name),
    description = description,
    status = AchievementTicket.TicketStatus.fromValue(status.name),
    quantity = quantity.toInt()
)

private fun TicketCountWithType.toTicketCount() = AchievementTicketCount(
    type = AchievementTicket.TicketType.fromValue(type.name),
    count = count.toInt()
)

fun ListCountsByTicketTypeResponse.toTicketCounts() = ticket_counts.map { it.toTicketCount() }

private fun TicketTypeDetails.toTicketTypeDetails() = AchievementTicketTypeDetails(
    name = name,
    description = description,
    type = AchievementTicket.TicketType.fromValue(type.name),
    ticketAssetUrl = ticket_asset_url
)

fun ListTicketTypesResponse.toTicketTypes() = ticket_types.map {
    it.toTicketTypeDetails()
}

/**
 * Pairs the mapped tickets with the response's pagination token in one page object.
 */
fun ListAchievementTicketsResponse.toTicketsPage(): AchievementTicketsPage {
    return tickets
        .mapNotNull { it.toTicket() }
        .let { AchievementTicketsPage(tickets = it, paginationToken = pagination_token) }
}
