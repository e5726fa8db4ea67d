/*
 * Gives an untyped flow a DropsTimelineState type. Each collect wraps the downstream in a
 * DropsTimelineStateCollector, so only state values reach it.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsTimelineStateFlow(
    private val upstream: Flow<Any?>
) : Flow<DropsTimelineState> {
    override suspend fun collect(downstream: FlowCollector<DropsTimelineState>) {
        upstream.collect(DropsTimelineStateCollector(downstream))
    }
}
