/*
 * Passes a value downstream only when it is an OpenLocationServicesDeeplink, smart-cast by the
 * check. Any other value is dropped silently.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterOpenLocationServicesDeeplinkFilterCollector<T>(
    private val downstream: FlowCollector<DropsTimelineEvent.OpenLocationServicesDeeplink>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DropsTimelineEvent.OpenLocationServicesDeeplink) {
            downstream.emit(value)
        }
    }
}
