/*
 * Narrows a DropsTimelineEvent flow to ShowTicketsDialog events; each collect call collects
 * upstream again through a new CloseTicketsDialogFilterCollector.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CloseTicketsDialogFilterFlow(
    private val upstream: Flow<DropsTimelineEvent>
) : Flow<DropsTimelineEvent.ShowTicketsDialog> {
    suspend override fun collect(collector: FlowCollector<DropsTimelineEvent.ShowTicketsDialog>) {
        upstream.collect(CloseTicketsDialogFilterCollector(collector))
    }
}
