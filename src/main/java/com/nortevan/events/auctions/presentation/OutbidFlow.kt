/*
 * Turns a stream of PubNub messages into outbid notices and skips messages that carry none. Each
 * collect runs the upstream through OutbidMapCollector.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.pubnub.model.message.AuctionOutbidding
import com.nortevan.pubnub.model.message.PubNubMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OutbidFlow(private val upstream: Flow<PubNubMessage>) : Flow<AuctionOutbidding> {
  override suspend fun collect(collector: FlowCollector<AuctionOutbidding>) {
    upstream.collect(OutbidMapCollector(collector))
  }
}
