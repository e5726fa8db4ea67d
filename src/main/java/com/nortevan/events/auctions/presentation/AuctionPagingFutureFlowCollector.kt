/*
 * Works like AuctionPagingFlowCollector, but uses inline lambdas and adds a third l0.b step keyed
 * on futureAuctions, and still emits once downstream per upstream value.
 */
package com.nortevan.events.auctions.presentation

import androidx.paging.j0
import androidx.paging.l0
import com.nortevan.events.Record
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Executor

class AuctionPagingFutureFlowCollector(
    private val downstream: FlowCollector<j0<Any>>,
    private val executor: Executor,
    private val userSegmentIds: List<String>,
    private val savedAuctions: Set<String>,
    private val futureAuctions: Set<String>
) : FlowCollector<j0<Any>> {

    /**
     * The lambdas cast their elements, so the first two steps need Record.Auction elements and
     * l0.b needs AuctionUI ones; UI items get showCount true and isSaved from savedAuctions.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: j0<Any>) {

        // Keep auctions in the user's segments, map them to UI items, then drop the future ones
        val pagingData = value
            .let { l0.a(it, executor) { record -> (record as Record.Auction).isInSegments(userSegmentIds) } }
            .let { l0.d(it, executor) { record ->
                AuctionUiFactory.create(
                    record as Record.Auction,
                    showCount = true,
                    isSaved = savedAuctions.contains(record.auctionId)
                )
            } }
            .let { l0.b(it) {
                // True only when the auctionId is absent: with futureAuctions {"a2"}, "a1" gives
                // true and "a2" false.
                !futureAuctions.contains(
                    (it as AuctionUI).auctionId
                )
            } }

        downstream.emit(pagingData)
    }
}
