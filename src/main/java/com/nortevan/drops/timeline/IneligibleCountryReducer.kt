/*
 * Copies the state with errorDialog set to INELIGIBLE_COUNTRY, replacing whatever dialog was
 * shown, and other fields carry over.
 */
package com.nortevan.drops.timeline

/**
 * State reducer that surfaces the `INELIGIBLE_COUNTRY` dialog.
 */
internal class IneligibleCountryReducer : Function1<DropsTimelineState, DropsTimelineState> {
    override operator fun invoke(prev: DropsTimelineState): DropsTimelineState =
        prev.copy(
            errorDialog = DropsTimelineState.DialogState.INELIGIBLE_COUNTRY,
        )
}
