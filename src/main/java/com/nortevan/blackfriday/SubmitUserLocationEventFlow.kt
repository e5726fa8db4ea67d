/*
 * Yields only SubmitUserLocation events from the upstream; every collect collects the upstream
 * again with a new filtering collector.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitUserLocationEventFlow(private val upstream: Flow<DropsTimelineEvent>) :
    Flow<DropsTimelineEvent.SubmitUserLocation> {
    override suspend fun collect(flowCollector: FlowCollector<DropsTimelineEvent.SubmitUserLocation>) =
        upstream.collect(SubmitUserLocationEventCollector(flowCollector))
}
