/*
 * Emits a value only when it is a DropsTimelineState. Anything else is discarded without error.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterOpenTicketsHistorySideEffect2Collector<T>(
    private val downstream: FlowCollector<DropsTimelineState>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DropsTimelineState) {
            downstream.emit(value)
        }
    }
}
