/*
 * Copies the state with errorDialog set to SOMETHING_WENT_WRONG, replacing any current dialog, and
 * other fields carry over unchanged.
 */
package com.nortevan.drops.timeline

/**
 * State reducer that surfaces the `SOMETHING_WENT_WRONG` dialog.
 */
internal class WentWrongStateReducer : Function1<DropsTimelineState, DropsTimelineState> {
    override operator fun invoke(prev: DropsTimelineState): DropsTimelineState =
        prev.copy(
            errorDialog = DropsTimelineState.DialogState.SOMETHING_WENT_WRONG,
        )
}
