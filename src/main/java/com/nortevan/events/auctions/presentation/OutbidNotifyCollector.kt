/*
 * Passes each outbid to the presenter's auction manager and then emits IdentityStateReducer
 * downstream.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.pubnub.model.message.AuctionOutbidding
import kotlinx.coroutines.flow.FlowCollector

class OutbidNotifyCollector(
  private val collector: FlowCollector<Any?>,
  private val presenter: AuctionDetailsPresenter
) : FlowCollector<Any?> {
  /**
   * Every upstream value must be an AuctionOutbidding, because any other type fails this cast and
   * throws.
   */
  override suspend fun emit(value: Any?) {
    (value as AuctionOutbidding).auctionId?.let { presenter.auctionManager.handleOutbid(it) }
    // Emitted for every value, including those with a null auctionId that skipped handleOutbid.
    collector.emit(IdentityStateReducer)
  }
}
