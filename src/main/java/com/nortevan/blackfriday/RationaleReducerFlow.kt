/*
 * Turns rationale events into state-changing functions: collecting wraps the downstream collector
 * in RationaleReducerCollector, so each upstream event emits one reducer.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reduces a [DropsTimelineEvent.ShowLocationServicesRationale] event to a [DropsTimelineState]
 * change function.
 */
internal class RationaleReducerFlow(private val upstream: Flow<DropsTimelineEvent.ShowLocationServicesRationale>) :
    Flow<(DropsTimelineState) -> DropsTimelineState> {
    /**
     * Suspends until the upstream flow completes.
     */
    override suspend fun collect(
        collector: FlowCollector<(DropsTimelineState) -> DropsTimelineState>
    ) = upstream.collect(RationaleReducerCollector(collector))
}
