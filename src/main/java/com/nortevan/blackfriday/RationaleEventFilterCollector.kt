/*
 * Narrows a stream of timeline events: each ShowLocationServicesRationale is passed downstream,
 * and every other event is dropped without effect.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class RationaleEventFilterCollector(private val thisUnsafeFlow: FlowCollector<DropsTimelineEvent.ShowLocationServicesRationale>):
    FlowCollector<DropsTimelineEvent> {
    override suspend fun emit(value: DropsTimelineEvent) {
        if (value is DropsTimelineEvent.ShowLocationServicesRationale) {
            thisUnsafeFlow.emit(value)
        }
    }
}
