/*
 * Events raised by the tickets count screen: ticket taps, animation completion and call-to-action
 * clicks, each carrying the values its handler needs.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

sealed interface TicketsCountEvent {
    sealed class TicketsCountEventBase : TicketsCountEvent
    data class OnTicketsClick(
        val activeTicketsCount: Int
    ) : TicketsCountEvent

    data object OnAnimationEnd : TicketsCountEvent
    data class OnCtaClick(val ctaState: TicketsCountState.CtaState, val ctaLogText: String) : TicketsCountEvent
}
