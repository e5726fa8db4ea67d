package com.nortevan.contest.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal flow implementation for event filtering.
 *
 * Only Dismiss actions are emitted; all others are suppressed.
 */
class EventFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<ProfileAction> {
    /**
     * Each collect call wraps its own collector and collects upstream anew, so filtering is per
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<ProfileAction>) {
        upstream.collect(EventFilterCollector(collector))
    }
}
