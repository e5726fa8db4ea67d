package com.nortevan.contest.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal flow implementation for state filtering.
 *
 * Only ProfileState values are emitted; all others are suppressed.
 */
class StateFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<ProfileState> {
    /**
     * Each collect call wraps its own collector and collects upstream anew; non-state values never
     * reach it.
     */
    override suspend fun collect(collector: FlowCollector<ProfileState>) {
        upstream.collect(StateFilterCollector(collector))
    }
}
