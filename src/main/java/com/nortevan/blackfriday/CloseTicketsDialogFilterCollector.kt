/*
 * Forwards only ShowTicketsDialog events to the wrapped collector and drops every other
 * DropsTimelineEvent without error.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class CloseTicketsDialogFilterCollector(
    private val collector: FlowCollector<DropsTimelineEvent.ShowTicketsDialog>
) : FlowCollector<DropsTimelineEvent> {
    suspend override fun emit(value: DropsTimelineEvent) {
        if (value is DropsTimelineEvent.ShowTicketsDialog) {
            collector.emit(value)
        }
    }
}
