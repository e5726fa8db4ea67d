package com.nortevan.contest.profile

import kotlinx.coroutines.CoroutineScope

/**
 * Named adapter for prize retrieval of the given user.
 *
 * Returns null if the fetch fails.
 */
private class FetchPrizes(
    private val presenter: ProfilePresenter,
    private val userId: String,
) : suspend (CoroutineScope) -> List<Prize>? {
    override suspend fun invoke(scope: CoroutineScope): List<Prize>? {
        // Null on failure, which TicketsAndPrizesUpdate later turns into an empty prize list.
        return try {
            presenter.loadWinNotificationsSuspend(userId)
        } catch (e: Exception) {
            null
        }
    }
}
