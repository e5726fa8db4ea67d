package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventMapFlowTransform(
    private val upstream: Flow<DropsTimelineEvent.LocationPermissionRejected>
) {

    // Turns each upstream event into the reducer that opens the location services dialog.
    suspend operator fun FlowCollector<(DropsTimelineState) -> DropsTimelineState>.invoke() {
        val mapEventsToReducers = EventMapCollector(this)
        // Suspends until upstream completes, emitting one reducer per event into this receiver.
        upstream.collect(mapEventsToReducers)
    }
}
