/*
 * Copies the state with errorDialog null, and all other fields carry over unchanged.
 */
package com.nortevan.drops.timeline

/**
 * Clears the active dialog state.
 */
internal class ClearDialogReducer : Function1<DropsTimelineState, DropsTimelineState> {
    override operator fun invoke(prev: DropsTimelineState): DropsTimelineState =
        prev.copy(
            errorDialog = null,
        )
}
