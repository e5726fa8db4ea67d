/*
 * Turns a stream of location-rejection events into a stream of reducers. The event's contents are
 * ignored, and the same DialogClearReducer object is emitted each time.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

// Maps every LocationPermissionRejected event to the DialogClearReducer.
class LocationRejectedDialogClearCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards (AuctionDetailsState) -> AuctionDetailsState>,
) : FlowCollector<@JvmSuppressWildcards AuctionDetailsEvent.LocationPermissionRejected> {
    override suspend fun emit(value: @JvmSuppressWildcards AuctionDetailsEvent.LocationPermissionRejected) {
        collector.emit(DialogClearReducer)
    }
}
