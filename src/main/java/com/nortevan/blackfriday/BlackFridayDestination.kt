/*
 * Lists, as a sealed set, the screens the Black Friday feature can open, and every case is
 * Serializable through the parent interface. Several cases take a nullable event id, and the share
 * case bundles required text and link with an optional image and deep link.
 */
package com.nortevan.blackfriday

import java.io.Serializable

sealed interface BlackFridayDestination : Serializable {
    data class DropsTimeline(val eventId: String?) : BlackFridayDestination
    data class Schedule(val eventId: String?) : BlackFridayDestination
    data class ScheduleSectionDestination(val section: ScheduleSection) : BlackFridayDestination

    data class ScheduleShare(
        val eventId: String?,
        val shareId: String,
        val shareText: String,
        val shareLink: String,
        val shareImage: String?,
        val shareDeepLink: String?,
        val isTicketShare: Boolean
    ) : BlackFridayDestination

    object Announcements : BlackFridayDestination
    object FAQ : BlackFridayDestination
    object Onboarding : BlackFridayDestination
    object TicketsOverview : BlackFridayDestination
    object CommunityFeed : BlackFridayDestination
    data class TriviaResult(val triviaId: String, val userId: String = "") : BlackFridayDestination
}
