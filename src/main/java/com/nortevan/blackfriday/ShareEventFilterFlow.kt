/*
 * Exposes only Share events from an upstream event flow by routing each collection through
 * ShareEventFilterCollector.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShareEventFilterFlow(private val upstream: Flow<DropsTimelineEvent>) :
    Flow<DropsTimelineEvent.Share> {
    override suspend fun collect(flowCollector: FlowCollector<DropsTimelineEvent.Share>) =
        upstream.collect(ShareEventFilterCollector(flowCollector))
}
