/*
 * Passes EnterDrop events to a typed downstream collector and discards all other values, null
 * included, without emitting.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class EnterDropCollector(
    private val downstream: FlowCollector<DropsTimelineEvent.EnterDrop>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineEvent.EnterDrop) {
            downstream.emit(value)
        }
    }
}
