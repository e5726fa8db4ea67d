/*
 * Exposes only the DropsTimelineState values of an untyped flow, collecting upstream through a
 * StateEmitCollector built per collect call.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun Flow<Any?>.stateEmits(): Flow<DropsTimelineState> = object : Flow<DropsTimelineState> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineState>) {
        this@stateEmits.collect(StateEmitCollector(collector))
    }
}
