/*
 * Runs each incoming value through l0.a with a SegmentFilter, then through l0.d with an
 * AuctionUiMapper, both on the given executor, and emits one result downstream for each value
 * received.
 */
package com.nortevan.events.auctions.presentation

import androidx.paging.j0
import androidx.paging.l0
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Executor

class AuctionPagingFlowCollector(
    private val downstream: FlowCollector<j0<Any>>,
    private val executor: Executor,
    private val userSegmentIds: List<String>,
    private val savedAuctions: Set<String>,
    private val futureAuctions: Set<String>
) : FlowCollector<j0<Any>> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: j0<Any>) {

        // Both helpers are rebuilt on every emit from the same constructor values.
        val segmentFilter = SegmentFilter(
            userSegmentIds = userSegmentIds
        )

        val uiMapper = AuctionUiMapper(
            savedIds = savedAuctions,
            futureIds = futureAuctions
        )

        val pagingData: j0<Any> = value
            .let { l0.a(it, executor, segmentFilter) }
            .let { l0.d(it, executor, uiMapper)  }

        // This call suspends until downstream has handled the value.
        downstream.emit(pagingData)
    }
}
