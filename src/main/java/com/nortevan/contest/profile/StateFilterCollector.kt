package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only ProfileState values from the observed flow.
 */
class StateFilterCollector(
    private val collector: FlowCollector<ProfileState>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value is never a ProfileState, so nulls are dropped here.
        if (value is ProfileState) {
            collector.emit(value)
        }
    }
}
