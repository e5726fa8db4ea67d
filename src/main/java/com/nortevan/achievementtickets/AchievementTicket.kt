package com.nortevan.achievementtickets

import java.io.Serializable

/**
 * One achievement ticket of the user, mapped from the API's UserAchievementTicket.
 * ticketAssetUrl is filled in afterwards from the matching ticket type's details.
 */
data class AchievementTicket(
    val id: String,
    val type: TicketType,
    val description: String,
    val status: TicketStatus,
    val quantity: Int,
    val ticketAssetUrl: String? = null,
) : Serializable {

    /**
     * Ticket types; the API names them ACHIEVEMENT_TICKET_TYPE_<constant>.
     */
    enum class TicketType {
        INVALID, A, B, C, D, E, F, G, H, I;

        companion object {
            private const val API_PREFIX = "ACHIEVEMENT_TICKET_TYPE_"

            /** Maps an API constant name (with or without its prefix); unknown names give INVALID. */
            fun of(name: String): TicketType {
                val shortName = name.removePrefix(API_PREFIX)
                return entries.firstOrNull { it.name == shortName } ?: INVALID
            }

            fun fromValue(name: String): TicketType = of(name)
        }
    }

    /**
     * Ticket statuses, named as the API names them; ordinal is the API's numeric code.
     */
    enum class TicketStatus {
        ACHIEVEMENT_TICKET_STATUS_INVALID, INACTIVE, ACTIVE, USED, ALL_STATUSES;

        companion object {
            /** Maps an API constant name; unknown names give ACHIEVEMENT_TICKET_STATUS_INVALID. */
            fun fromValue(name: String): TicketStatus =
                entries.firstOrNull { it.name == name } ?: ACHIEVEMENT_TICKET_STATUS_INVALID
        }
    }
}
