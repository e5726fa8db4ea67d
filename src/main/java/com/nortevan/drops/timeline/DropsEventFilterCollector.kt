/*
 * Forwards only ShareDropsTimeline events to the wrapped collector and discards every other value,
 * null included.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

class DropsEventFilterCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineEvent.ShareDropsTimeline) collector.emit(value)
    }
}
