package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

class JobStateFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The same ProfileUiState check as StateFilterCollector; other values are silently
        // dropped.
        if (value is ProfileUiState) {
            collector.emit(value)
        }
    }
}
