package com.nortevan.drops.timeline

/**
 * State reducer that surfaces the generic `SOMETHING_WENT_WRONG` dialog.
 */
internal class WentWrongDialogReducer : Function1<DropsTimelineState, DropsTimelineState> {
    /**
     * Replaces any dialog already shown; every other field stays as in prev.
     */
    override operator fun invoke(prev: DropsTimelineState): DropsTimelineState =
        prev.copy(
            errorDialog = DropsTimelineState.DialogState.SOMETHING_WENT_WRONG,
        )
}
