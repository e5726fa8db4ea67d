/*
 * Forwards only DropsTimelineState values downstream; any other value, null included, is dropped.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class ReducerStateFilterCollector(
    private val collector: FlowCollector<DropsTimelineState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Subtypes of DropsTimelineState also pass this check.
        if (value is DropsTimelineState) {
            collector.emit(value)
        }
    }
}
