/*
 * Collects the source events through a SelectionCollector bound to the presenter, turning each
 * selection into a state reducer sent downstream.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectionTransform(
    private val source: Flow<AuctionDetailsEvent>,
    private val presenter: AuctionDetailsPresenter
) {

    suspend fun collectTo(downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>) {
        source.collect(SelectionCollector(downstream, presenter))
    }

}
