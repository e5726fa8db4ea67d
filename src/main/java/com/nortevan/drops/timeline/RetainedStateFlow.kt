/*
 * Narrows an untyped flow to DropsTimelineState values by collecting upstream through a new
 * RetainedStateCollector for each caller.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun Flow<Any?>.retainedState(): Flow<DropsTimelineState> = object : Flow<DropsTimelineState> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineState>) {
        this@retainedState.collect(RetainedStateCollector(collector))
    }
}
