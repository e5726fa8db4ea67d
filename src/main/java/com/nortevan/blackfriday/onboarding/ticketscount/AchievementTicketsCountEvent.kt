/*
 * The user actions the tickets count view emits for the presenter: back and continue.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

sealed class AchievementTicketsCountEvent {
    object OnBackClick : AchievementTicketsCountEvent()
    object OnContinueClicked : AchievementTicketsCountEvent()
}
