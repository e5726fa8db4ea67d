/*
 * Passes DropsTimelineState values to the typed downstream collector and ignores any other value,
 * including null.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class RetainedStateCollector(
    private val downstream: FlowCollector<DropsTimelineState>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineState) {
            downstream.emit(value)
        }
    }
}
