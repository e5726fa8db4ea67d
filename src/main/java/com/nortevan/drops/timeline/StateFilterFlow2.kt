/*
 * Each collection wraps the caller's collector in a fresh StateFilterCollector, so only
 * DropsTimelineState values from upstream reach it.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Upstream flow transformed by [StateFilterCollector]. */
internal class StateFilterFlow2(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(StateFilterCollector(collector))
    }
}
