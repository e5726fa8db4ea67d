/*
 * Forwards only StoryExpandTap events to the wrapped collector and ignores all other emitted
 * values.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

class StoryExpandTapCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineEvent.StoryExpandTap) collector.emit(value)
    }
}
