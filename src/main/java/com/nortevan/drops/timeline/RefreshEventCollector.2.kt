/*
 * Forwards only OnFetchingLocationError events downstream and drops every other value, including
 * null.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

class RefreshEventCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineEvent.OnFetchingLocationError) {
            collector.emit(value)
        }
    }
}
