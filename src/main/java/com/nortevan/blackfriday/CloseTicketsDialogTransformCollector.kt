/*
 * For each ShowTicketsDialog event, emits a reducer that copies the previous state with
 * isTicketsDialogShowing set to that event's isShowing, keeping the other fields as they were.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class CloseTicketsDialogTransformCollector(
    private val downstream: FlowCollector<(DropsTimelineState) -> DropsTimelineState>
) : FlowCollector<DropsTimelineEvent.ShowTicketsDialog> {
    suspend override fun emit(value: DropsTimelineEvent.ShowTicketsDialog) {
        downstream.emit { previous -> previous.copy(isTicketsDialogShowing = value.isShowing) }
    }
}
