/*
 * State of the tickets count screen: user name and flag, ticket animation progress, and which
 * call-to-action is offered.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

data class TicketsCountState(
    val username: String? = null,
    val flagUrl: String? = null,
    val animationState: AnimationState? = null,
    val ctaState: CtaState = CtaState.Skip
) {
    sealed interface AnimationState {
        data class InProgress(val tickets: List<AchievementTicketInfoUI>) : AnimationState
        data class Finished(val totalTicketCount: Int) : AnimationState
    }

    sealed interface CtaState {
        data object Skip : CtaState
        data object Continue : CtaState
    }
}
