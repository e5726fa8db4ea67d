/*
 * Views an untyped event flow as a flow of save-click events, filtering through a new
 * SaveClickCollector on each collect call.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveClickFlow(
    private val upstream: Flow<Any?>,
) : Flow<AuctionDetailsEvent.OnSaveClicked> {
    override suspend fun collect(collector: FlowCollector<AuctionDetailsEvent.OnSaveClicked>) {
        upstream.collect(SaveClickCollector(collector))
    }
}
