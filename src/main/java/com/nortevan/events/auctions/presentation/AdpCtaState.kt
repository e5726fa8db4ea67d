/*
 * Lists the mutually exclusive call-to-action states. Each variant carries only the start or end
 * time, Gate or bid data its state needs, so a when over the sealed class can be exhaustive.
 */
package com.nortevan.events.auctions.presentation

import java.time.Instant

sealed class AdpCtaState {
    data class OpenSoon(val startTime: Instant) : AdpCtaState()
    data class RegisterToBid(val startTime: Instant?, val gate: Gate, override val isClickable: Boolean = true) : AdpCtaState()
    data class Registered(val startTime: Instant) : AdpCtaState()
    data class RegistrationClosed(val startTime: Instant) : AdpCtaState()
    data class Enter(val endTime: Instant, val gate: Gate? = null, override val isClickable: Boolean = true) : AdpCtaState()
    /**
     * amountCents is in whole cents, so 1999 means 19.99.
     */
    data class EditBid(val endTime: Instant, val rank: Int, val amountCents: Long, override val isClickable: Boolean = true) : AdpCtaState()
    data class ViewOnly(val endTime: Instant, override val isClickable: Boolean = true) : AdpCtaState()
    data class ApplyForEntry(val startTime: Instant, val gate: Gate, override val isClickable: Boolean = true) : AdpCtaState()
    data class ApplicationInReview(val startTime: Instant) : AdpCtaState()
    data object Closed : AdpCtaState()

    /**
     * Defaults to false, so OpenSoon, Registered, RegistrationClosed, ApplicationInReview and
     * Closed are never clickable. The other five variants override it with a constructor flag that
     * defaults to true.
     */
    open val isClickable: Boolean get() = false
}
