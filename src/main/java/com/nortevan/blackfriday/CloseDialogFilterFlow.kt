/*
 * Narrows a DropsTimelineEvent flow to its CloseDialog events; each collect call collects upstream
 * again through a fresh filtering collector.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CloseDialogFilterFlow(
    private val upstream: Flow<DropsTimelineEvent>
) : Flow<DropsTimelineEvent.CloseDialog> {
    suspend override fun collect(collector: FlowCollector<DropsTimelineEvent.CloseDialog>) {
        upstream.collect(CloseDialogFilterCollector(collector))
    }
}
