/*
 * Filters an untyped flow down to DropsTimelineState values; every collect call re-collects
 * upstream through a new StateFilterCollector.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun Flow<Any?>.filterState(): Flow<DropsTimelineState> = object : Flow<DropsTimelineState> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineState>) {
        this@filterState.collect(StateFilterCollector(collector))
    }
}
