/*
 * Maps each location-permission-rejected event to LocationServicesReducer and emits that reducer
 * downstream.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class EventMapCollector(
    private val collector: FlowCollector<(DropsTimelineState) -> DropsTimelineState>,
) : FlowCollector<DropsTimelineEvent.LocationPermissionRejected> {
    override suspend fun emit(value: DropsTimelineEvent.LocationPermissionRejected) {
        // The event's contents are unused, so every rejection emits this same reducer object.
        collector.emit(LocationServicesReducer)
    }
}
