/*
 * Passes ProfileUiState values on to the wrapped collector and silently discards values of any
 * other type.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

class StateFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is ProfileUiState) {
            collector.emit(value)
        }
    }
}
