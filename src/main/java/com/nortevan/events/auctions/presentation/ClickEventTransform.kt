/*
 * Collects the source event flow through a ClickEventCollector, turning each event into a state
 * reducer sent downstream.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickEventTransform(
    private val source: Flow<AuctionDetailsEvent>
) {

    suspend fun collectTo(downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>) {
        source.collect(ClickEventCollector(downstream))
    }

}
