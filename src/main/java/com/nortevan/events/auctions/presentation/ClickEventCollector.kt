/*
 * Turns each incoming event into a ResetStateReducer emitted downstream; the cast throws for any
 * event other than LocationPermissionRejected.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class ClickEventCollector(
    private val downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>
) : FlowCollector<AuctionDetailsEvent> {

    override suspend fun emit(value: AuctionDetailsEvent) {
        value as AuctionDetailsEvent.LocationPermissionRejected
        downstream.emit(ResetStateReducer)
    }

}
