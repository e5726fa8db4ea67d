/*
 * Builds the auction details state and emits it as one reducer to the collector. Future and past
 * loaders run concurrently while the next day's auctions are searched, and their results, plus
 * currency, reminder ids and segments, feed two paging flows. Any failure except cancellation is
 * emitted as an ErrorStateReducer instead.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.events.Record
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

internal class LoadAuctionDetails(
    private val presenter: AuctionDetailsPresenter,
    private val collector: FlowCollector<Any?>,
    private val defaultExecutor: Executor,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val now = Instant.now()
        // Both loaders start before the search below, so they run alongside it and share the same
        // now.
        val futureDeferred = scope.async(block = FutureAuctionsLoader(presenter, now))
        val pastDeferred = scope.async(block = PastAuctionsLoader(presenter, now))
        try {
            val auctions = presenter.consumerSearch.searchAuctions(now, now.plus(1, ChronoUnit.DAYS))
            // awaitAll returns a list, so destructuring follows argument order: future first, then
            // past.
            val (future, past) = awaitAll(futureDeferred, pastDeferred)
            val currency = presenter.currencyManager.getCurrentCurrency()
            val reminderIds = presenter.fetchReminderIdsFor()
            val segments = presenter.consumerSegmentService.observeSegments().firstOrNull().orEmpty()
            val auctionIds = auctions.mapTo(mutableSetOf(), Record.Auction::auctionId)
            val pastFlow = AuctionPagingFlow(
                original = past,
                defaultExecutor = defaultExecutor,
                segments = segments,
                reminderIds = reminderIds,
                observedEndAuctions = auctionIds
            )
            val futureFlow = AuctionPagingFutureFlow(
                original = future,
                defaultExecutor = defaultExecutor,
                segments = segments,
                reminderIds = reminderIds,
                observedEndAuctions = auctionIds
            )
            // Falls back from the presenter's id to the first id from the next-day search, then to
            // the first non-null id from a search bounded by now and one day before; if all fail,
            // no auction is fetched.
            val auctionId = presenter.auctionId
                ?: auctionIds.firstOrNull()
                ?: presenter.consumerSearch.searchAuctions(now, now.minus(1, ChronoUnit.DAYS))
                    .firstNotNullOfOrNull(Record.Auction::auctionId)
            val userAuction = auctionId?.let { presenter.auctionManager.fetchAuction(it, true) }
            collector.emit(PagingStateReducer(futureFlow, pastFlow, userAuction, auctionId, currency))
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; only other errors become
            // state.
            if (e is CancellationException) throw e
            collector.emit(ErrorStateReducer(e))
        }
        // Runs after both the success and the error path.
        if (presenter.isBlurEnabledFor() && !presenter.isAuthenticatedFor()) {
            presenter.coordinator.setOverlayVisible(true)
        }
    }
}
