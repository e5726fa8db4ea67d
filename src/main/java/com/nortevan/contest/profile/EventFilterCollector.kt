package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only ProfileAction.Dismiss events from the observed flow.
 */
class EventFilterCollector(
    private val collector: FlowCollector<ProfileAction>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every other value, including null and other ProfileAction types, is silently dropped.
        if (value is ProfileAction.Dismiss) {
            collector.emit(value)
        }
    }
}
