/*
 * Forwards only OpenTicketsHistory values downstream, smart-cast by the type check. Other values
 * are dropped, so the upstream order is kept.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class DropsTimelinePresenterOpenTicketsHistorySideEffect1Collector<T>(
    private val downstream: FlowCollector<DropsTimelineEvent.OpenTicketsHistory>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is DropsTimelineEvent.OpenTicketsHistory) {
            downstream.emit(value)
        }
    }
}
