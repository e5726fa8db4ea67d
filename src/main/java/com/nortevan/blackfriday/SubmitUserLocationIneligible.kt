/*
 * Reducer used when the user is ineligible: it sets the country error dialog and keeps every other
 * state field as it was.
 */
package com.nortevan.blackfriday

internal object SubmitUserLocationIneligible : (DropsTimelineState) -> DropsTimelineState {
    override fun invoke(previous: DropsTimelineState): DropsTimelineState {
        return previous.copy(errorDialog = DropsTimelineState.ErrorDialogState.INELIGIBLE_COUNTRY)
    }
}
