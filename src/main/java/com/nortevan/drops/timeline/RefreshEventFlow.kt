/*
 * Each collection wraps the caller's collector in a fresh RefreshEventCollector, so only GoBack
 * events from upstream reach it.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Upstream flow transformed by [RefreshEventCollector]. */
internal class RefreshEventFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(RefreshEventCollector(collector))
    }
}
