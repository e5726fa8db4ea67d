/*
 * Exposes an untyped event flow as a flow of CTA click events; every collect call wraps the
 * caller's collector in a fresh CtaClickCollector that filters by type.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CtaClickFlow(
    private val upstream: Flow<Any?>,
) : Flow<AuctionDetailsEvent.OnAuctionCtaClicked> {
    override suspend fun collect(collector: FlowCollector<AuctionDetailsEvent.OnAuctionCtaClicked>) {
        upstream.collect(CtaClickCollector(collector))
    }
}
