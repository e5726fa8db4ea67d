package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

/**
 * Clears the error state, then runs the follow-up work in a supervisor scope on an executor
 * backed by the presenter's default dispatcher.
 */
class EventTransformCollector(
    val downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>,
    private val presenter: AuctionDetailsPresenter,
) : FlowCollector<AuctionDetailsEvent> {
    override suspend fun emit(value: AuctionDetailsEvent) {
        // Clears the error before any follow-up work for this event starts.
        downstream.emit(ClearErrorReducer)
        val executor = presenter.dispatchers.default.asExecutor()
        // Returns only after all children finish, so the next event waits, and a failed child
        // leaves its siblings running.
        supervisorScope(EventTransformScopeBlock(presenter, downstream, executor))
    }
}
