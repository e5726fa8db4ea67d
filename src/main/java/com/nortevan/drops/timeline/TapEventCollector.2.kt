/*
 * Forwards only LocationPermissionRejected events to the wrapped collector; all other values, null
 * included, are dropped.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

class TapEventCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineEvent.LocationPermissionRejected) {
            collector.emit(value)
        }
    }
}
