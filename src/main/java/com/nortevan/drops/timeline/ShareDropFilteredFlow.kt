/*
 * Cold flow that, on each collect, collects the upstream flow and wraps the caller's collector so
 * only ShareDrop events get through.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream events filtered through [ShareDropFilterCollector].
 */
internal class ShareDropFilteredFlow(
    private val flow: Flow<DropsTimelineEvent>,
) : Flow<DropsTimelineEvent> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent>) {
        flow.collect(ShareDropFilterCollector(collector))
    }
}
