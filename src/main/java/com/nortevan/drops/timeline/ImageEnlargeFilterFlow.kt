/*
 * Narrows an untyped upstream flow to just its ImageEnlargeTap events.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ImageEnlargeFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<DropsTimelineEvent.ImageEnlargeTap> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineEvent.ImageEnlargeTap>) {
        // Each collect call collects upstream anew, through a new filtering collector.
        upstream.collect(ImageEnlargeFilterCollector(collector))
    }
}
