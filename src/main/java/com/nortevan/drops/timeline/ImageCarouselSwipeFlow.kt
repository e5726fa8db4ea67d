/*
 * Restricts a wrapped flow to its ImageCarouselSwipe events by collecting it through
 * ImageCarouselSwipeCollector on each collect.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageCarouselSwipeFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(
            ImageCarouselSwipeCollector(collector)
        )
    }
}
