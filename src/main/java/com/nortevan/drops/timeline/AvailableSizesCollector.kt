/*
 * Forwards only AvailableSizesTap events from an untyped stream to a typed downstream collector,
 * silently dropping any other value, including null.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class AvailableSizesCollector(
    private val downstream: FlowCollector<DropsTimelineEvent.AvailableSizesTap>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineEvent.AvailableSizesTap) {
            downstream.emit(value)
        }
    }
}
