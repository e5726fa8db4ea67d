package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

class JobStateFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The same ProfileState check as StateFilterCollector; other values are silently
        // dropped.
        if (value is ProfileState) {
            collector.emit(value)
        }
    }
}
