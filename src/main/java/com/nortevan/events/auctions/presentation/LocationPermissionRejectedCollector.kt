/*
 * Wraps a downstream collector and filters each received value by type, suspending until the
 * downstream emit returns for matches. Null values never pass the type check.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

// Forwards only LocationPermissionRejected events downstream.
class LocationPermissionRejectedCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards Any?>
) : FlowCollector<@JvmSuppressWildcards Any?> {
    override suspend fun emit(value: @JvmSuppressWildcards Any?) {
        if (value is AuctionDetailsEvent.LocationPermissionRejected) {
            collector.emit(value)
        }
    }
}
