/*
 * Maps every item of each emitted PagingData through a ClosedAuctionReducer before passing the
 * snapshot on.
 */
package com.nortevan.events.auctions.presentation

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector(
  private val collector: FlowCollector<PagingData<AuctionUI>>,
  private val closedAuctionId: String
) : FlowCollector<PagingData<AuctionUI>> {
  override suspend fun emit(value: PagingData<AuctionUI>) {
    // A new reducer is built for each snapshot, and items with a different auctionId come through
    // as the same instances.
    collector.emit(value.map(ClosedAuctionReducer(closedAuctionId)))
  }
}
