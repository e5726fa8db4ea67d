/*
 * Re-emits each paging snapshot from the upstream with the auction matching closedAuctionId marked
 * closed. Every collect opens a new upstream collection routed through PagingMapCollector.
 */
package com.nortevan.events.auctions.presentation

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedPagingFlow(
  private val upstream: Flow<PagingData<AuctionUI>>,
  private val closedAuctionId: String
) : Flow<PagingData<AuctionUI>> {
  override suspend fun collect(collector: FlowCollector<PagingData<AuctionUI>>) {
    upstream.collect(PagingMapCollector(collector, closedAuctionId))
  }
}
