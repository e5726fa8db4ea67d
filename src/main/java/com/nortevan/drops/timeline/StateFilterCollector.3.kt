/*
 * Passes only DropsTimelineState values to the wrapped collector and discards all other values.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

class StateFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineState) collector.emit(value)
    }
}
