/*
 * Forwards only ImageEnlargeTap events downstream; any other value, null included, is dropped.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class ImageEnlargeFilterCollector(
    private val collector: FlowCollector<DropsTimelineEvent.ImageEnlargeTap>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The is check also smart-casts value to the type the emit below needs.
        if (value is DropsTimelineEvent.ImageEnlargeTap) {
            collector.emit(value)
        }
    }
}
