/*
 * Forwards to the wrapped collector only values that are ProfileEvent.Loaded, dropping every other
 * value.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

class LoadedFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ProfileEvent.Loaded<*>) {
            collector.emit(value)
        }
    }
}
