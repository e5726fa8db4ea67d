package com.nortevan.payment

/**
 * Maps a DismissError event to ResetStateReducer, ignoring the event's contents.
 */
class ResetStateTransform {
    suspend operator fun invoke(dismissError: PaymentListEvent.DismissError) =
        ResetStateReducer
}
