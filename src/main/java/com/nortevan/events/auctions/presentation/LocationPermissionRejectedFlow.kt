/*
 * Filters an untyped upstream. Each collect builds a new LocationPermissionRejectedCollector
 * around the caller's collector, so only those events come through.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationPermissionRejectedFlow(
    private val upstream: Flow<@JvmSuppressWildcards Any?>
) : Flow<@JvmSuppressWildcards Any?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards Any?>) {
        upstream.collect(LocationPermissionRejectedCollector(collector))
    }
}
