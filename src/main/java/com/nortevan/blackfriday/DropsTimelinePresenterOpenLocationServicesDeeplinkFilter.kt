/*
 * Narrows an event flow to OpenLocationServicesDeeplink events. Each collect starts a fresh
 * upstream collection, and its companion collector drops every other event type.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterOpenLocationServicesDeeplinkFilter(
    private val upstream: Flow<DropsTimelineEvent>,
) : Flow<DropsTimelineEvent.OpenLocationServicesDeeplink> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.OpenLocationServicesDeeplink>) {
        upstream.collect(DropsTimelinePresenterOpenLocationServicesDeeplinkFilterCollector(collector))
    }
}
