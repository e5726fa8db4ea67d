/*
 * Narrows an untyped flow to AvailableSizesTap events by wrapping each caller's collector in
 * AvailableSizesCollector.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private fun Flow<Any?>.onAvailableSizesTap(): Flow<DropsTimelineEvent.AvailableSizesTap> = object : Flow<DropsTimelineEvent.AvailableSizesTap> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.AvailableSizesTap>) {
        // Upstream is collected anew on every collect call, so the result stays cold.
        this@onAvailableSizesTap.collect(AvailableSizesCollector(collector))
    }
}
