/*
 * Unpacks the outbid payload from each incoming message for the downstream collector.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.pubnub.model.message.AuctionOutbidding
import com.nortevan.pubnub.model.message.PubNubMessage
import kotlinx.coroutines.flow.FlowCollector

class OutbidMapCollector(
  private val collector: FlowCollector<AuctionOutbidding>
) : FlowCollector<PubNubMessage> {
  override suspend fun emit(value: PubNubMessage) {
    // A message whose data has no outbid payload is dropped instead of being emitted as null.
    value.data.auctionOutbidding?.let { collector.emit(it) }
  }
}
