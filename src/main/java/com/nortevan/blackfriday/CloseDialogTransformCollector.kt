package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class CloseDialogTransformCollector(
    private val downstream: FlowCollector<(DropsTimelineState) -> DropsTimelineState>
) : FlowCollector<DropsTimelineEvent.CloseDialog> {
    suspend override fun emit(value: DropsTimelineEvent.CloseDialog) {
        // The event carries nothing used here; every CloseDialog yields the same reducer clearing
        // errorDialog.
        downstream.emit { previous -> previous.copy(errorDialog = null) }
    }
}
