/*
 * Reducer that sets errorDialog to SOMETHING_WENT_WRONG; ErrorDialogHandler returns it for
 * location-fetch errors.
 */
package com.nortevan.drops.timeline

object SomethingWentWrongReducer : Function1<DropsTimelineState, DropsTimelineState> {

    override fun invoke(prev: DropsTimelineState): DropsTimelineState =
        prev.copy(
            errorDialog = DropsTimelineState.DialogState.SOMETHING_WENT_WRONG
        )
}
