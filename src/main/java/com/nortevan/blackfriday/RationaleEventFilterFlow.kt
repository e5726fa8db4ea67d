/*
 * Builds a rationale-only flow by collecting the upstream through a filtering collector; each
 * collect call starts a new upstream collection.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RationaleEventFilterFlow(private val upstream: Flow<DropsTimelineEvent>) : Flow<DropsTimelineEvent.ShowLocationServicesRationale> {
    override suspend fun collect(flowCollector: FlowCollector<DropsTimelineEvent.ShowLocationServicesRationale>) = upstream.collect(
        RationaleEventFilterCollector(flowCollector)
    )
}
