/*
 * Forwards only ImageCarouselSwipe events to the wrapped collector; every other value, including
 * null, is dropped.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

class ImageCarouselSwipeCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineEvent.ImageCarouselSwipe) {
            collector.emit(value)
        }
    }
}
