/*
 * Forwards only ProfileEvent.Failed values to the wrapped collector; all other emitted values are
 * dropped.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

class ResultFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ProfileEvent.Failed) {
            collector.emit(value)
        }
    }
}
