/*
 * Wraps upstream the same way AuctionPagingFlow does, but with AuctionPagingFutureFlowCollector,
 * so values also pass its futureAuctions step.
 */
package com.nortevan.events.auctions.presentation

import androidx.paging.j0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Executor

class AuctionPagingFutureFlow(
    private val upstream: Flow<j0<Any>>,
    private val executor: Executor,
    private val userSegmentIds: List<String>,
    private val savedAuctions: Set<String>,
    private val futureAuctions: Set<String>
) : Flow<j0<Any>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<j0<Any>>) {

        // Each collect call starts its own upstream collection with a fresh collector around the
        // caller's one.
        upstream.collect(
            AuctionPagingFutureFlowCollector(
                downstream = collector,
                executor = executor,
                userSegmentIds = userSegmentIds,
                savedAuctions = savedAuctions,
                futureAuctions = futureAuctions
            )
        )
    }
}
