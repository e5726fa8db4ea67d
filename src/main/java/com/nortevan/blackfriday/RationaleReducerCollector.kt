/*
 * Maps every rationale event to the same LocationServicesModalReducer object and ignores the
 * event's contents, so repeated events yield identical state changes.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

internal class RationaleReducerCollector(private val collector: FlowCollector<(DropsTimelineState) -> DropsTimelineState>):
    FlowCollector<DropsTimelineEvent.ShowLocationServicesRationale> {
    override suspend fun emit(value: DropsTimelineEvent.ShowLocationServicesRationale) {
        collector.emit(LocationServicesModalReducer)
    }
}
