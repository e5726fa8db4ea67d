/*
 * Maps a CloseErrorDialog event to a fresh ClearDialogReducer, ignoring the event's contents.
 */
package com.nortevan.drops.timeline

internal val DropsEventLambda: suspend (DropsTimelineEvent.CloseErrorDialog) -> ClearDialogReducer = {
    ClearDialogReducer()
}
