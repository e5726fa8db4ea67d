/*
 * Turns each CTA click event into a state reducer by having the presenter resolve the action for
 * the clicked auction and its state. It then emits that reducer downstream, one reducer per click.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CtaActionCollector(
    private val downstream: FlowCollector<StateReducer>,
    private val presenter: AuctionDetailsPresenter,
) : FlowCollector<AuctionDetailsEvent.OnAuctionCtaClicked> {
    override suspend fun emit(value: AuctionDetailsEvent.OnAuctionCtaClicked) {
        val (auction, state) = value
        val action = presenter.resolveCtaActionFor(
            auction = auction,
            state = state,
        )
        downstream.emit(action)
    }
}
