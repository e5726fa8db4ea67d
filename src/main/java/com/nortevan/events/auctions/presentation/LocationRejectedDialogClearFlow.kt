/*
 * Adapts a typed upstream of LocationPermissionRejected events into a reducer flow. Each collect
 * wraps the caller's collector in a LocationRejectedDialogClearCollector, so every event yields
 * one DialogClearReducer.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationRejectedDialogClearFlow(
    private val upstream: Flow<@JvmSuppressWildcards AuctionDetailsEvent.LocationPermissionRejected>,
) : Flow<@JvmSuppressWildcards (AuctionDetailsState) -> AuctionDetailsState> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards (AuctionDetailsState) -> AuctionDetailsState>) {
        upstream.collect(LocationRejectedDialogClearCollector(collector))
    }
}
