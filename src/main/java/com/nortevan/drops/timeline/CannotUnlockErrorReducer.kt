/*
 * Copies timeline state to show the cannot-unlock-tickets dialog, carrying the caught exception's
 * message.
 */
package com.nortevan.drops.timeline

class CannotUnlockErrorReducer(
    private val e: Exception
) {
    fun withError(state: DropsTimelineState) = state.copy(
        errorDialog = DropsTimelineState.DialogState.CANNOT_UNLOCK_DROP_TICKETS,
        errorMessage = e.message
    )
}
