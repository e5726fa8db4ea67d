/*
 * Wraps the location-submission event flow as a suspend block. When invoked, it collects the flow
 * and routes each event through a new SubmitUserLocationCollector, which emits reducers
 * downstream.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubmitUserLocationTransform(
    private val source: Flow<DropsTimelineEvent.SubmitUserLocation>,
    private val presenter: DropsTimelinePresenter,
) : suspend (FlowCollector<(DropsTimelineState) -> DropsTimelineState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<(DropsTimelineState) -> DropsTimelineState>) {
        source.collect(SubmitUserLocationCollector(collector, presenter))
    }
}
