/*
 * Feeds the upstream into the given collector through SelectedAuctionCollector, which also
 * receives the presenter; invoke suspends until collection ends.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class RelayFlow(
  private val upstream: Flow<Any?>,
  private val presenter: AuctionDetailsPresenter
) {
  suspend operator fun invoke(collector: FlowCollector<Any?>) {
    upstream.collect(SelectedAuctionCollector(collector, presenter))
  }
}
