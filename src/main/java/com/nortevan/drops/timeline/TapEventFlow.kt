/*
 * Each collection wraps the caller's collector in a fresh TapEventCollector, so only
 * InAppNotificationDismissed events pass through.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Upstream flow transformed by [TapEventCollector]. */
internal class TapEventFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(TapEventCollector(collector))
    }
}
