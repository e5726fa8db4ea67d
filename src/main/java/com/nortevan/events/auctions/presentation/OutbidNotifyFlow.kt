/*
 * Drives the upstream through OutbidNotifyCollector into the given collector; invoke suspends
 * until the upstream collection ends.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OutbidNotifyFlow(
  private val upstream: Flow<Any?>,
  private val presenter: AuctionDetailsPresenter
) {
  suspend operator fun invoke(collector: FlowCollector<Any?>) {
    upstream.collect(OutbidNotifyCollector(collector, presenter))
  }
}
