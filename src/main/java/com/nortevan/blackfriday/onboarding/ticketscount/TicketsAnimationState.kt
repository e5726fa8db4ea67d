/*
 * Marks the tickets animation as either still in progress or ended.
 */
package com.nortevan.blackfriday.onboarding.ticketscount

enum class TicketsAnimationState {
    IN_PROGRESS,
    ENDED
}
