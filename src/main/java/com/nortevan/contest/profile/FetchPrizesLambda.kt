package com.nortevan.contest.profile

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the user's events from PubNub and maps them to prizes.
 *
 * Events that do not map to a Prize are dropped.
 */
private class FetchPrizesLambda(
    private val presenter: ProfilePresenter,
    private val userId: String,
) : suspend (CoroutineScope) -> List<Prize> {
    override suspend fun invoke(scope: CoroutineScope): List<Prize> {
        // No try/catch here, so a failure from the repository or mapping propagates to the caller.
        val wonEvents = presenter.pubNubRepository.getEventsForUser(userId)
        // Keeps event order; the list is empty when no event maps to a Prize.
        val prizes = wonEvents.mapNotNull { event ->
            presenter.mapWonEvent(event)
        }
        return prizes
    }
}
