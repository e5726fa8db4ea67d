/*
 * Relays each upstream value to the caller through an AuctionPagingFlowCollector given the
 * executor, segment ids and saved and future auction sets held here.
 */
package com.nortevan.events.auctions.presentation

import androidx.paging.j0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Executor

class AuctionPagingFlow(
    private val upstream: Flow<j0<Any>>,
    private val executor: Executor,
    private val userSegmentIds: List<String>,
    private val savedAuctions: Set<String>,
    private val futureAuctions: Set<String>
) : Flow<j0<Any>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<j0<Any>>) {

        // Every collect call wraps the caller's collector in a new AuctionPagingFlowCollector and
        // collects upstream through it.
        upstream.collect(
            AuctionPagingFlowCollector(
                downstream = collector,
                executor = executor,
                userSegmentIds = userSegmentIds,
                savedAuctions = savedAuctions,
                futureAuctions = futureAuctions
            )
        )
    }
}
