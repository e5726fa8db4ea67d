/*
 * Each collection wraps the caller's collector in a fresh UnlockEventCollector, so only
 * SubmitUserLocation events from upstream reach it.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Upstream flow transformed by [UnlockEventCollector]. */
internal class UnlockEventFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(UnlockEventCollector(collector))
    }
}
