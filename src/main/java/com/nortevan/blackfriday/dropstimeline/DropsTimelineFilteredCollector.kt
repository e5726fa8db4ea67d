/*
 * Forwards each emitted value to the wrapped collector only if it is a non-empty list, dropping
 * empty ones.
 */
package com.nortevan.blackfriday.dropstimeline

import kotlinx.coroutines.flow.FlowCollector

class DropsTimelineFilteredCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as List<*>).isNotEmpty())
            collector.emit(value)
    }
}
