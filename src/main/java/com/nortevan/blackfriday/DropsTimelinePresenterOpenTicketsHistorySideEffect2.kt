/*
 * Keeps only DropsTimelineState items from an untyped upstream. Each collect restarts upstream,
 * and values of other types are skipped.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterOpenTicketsHistorySideEffect2(
    private val upstream: Flow<Any>,
) : Flow<DropsTimelineState> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineState>) {
        upstream.collect(DropsTimelinePresenterOpenTicketsHistorySideEffect2Collector(collector))
    }
}
