/*
 * Passes only CloseDialog events from a stream of every DropsTimelineEvent on to the wrapped
 * collector; every other event is dropped silently.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class CloseDialogFilterCollector(
    private val collector: FlowCollector<DropsTimelineEvent.CloseDialog>
) : FlowCollector<DropsTimelineEvent> {
    suspend override fun emit(value: DropsTimelineEvent) {
        if (value is DropsTimelineEvent.CloseDialog) {
            collector.emit(value)
        }
    }
}
