package com.nortevan.contest.profile

import com.nortevan.trivia.TriviaProfile
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the trivia profile of the given user.
 *
 * Returns null if the fetch fails.
 */
private class FetchTriviaProfileByUser(
    private val presenter: ProfilePresenter,
    private val userId: String,
) : suspend (CoroutineScope) -> TriviaProfile? {
    override suspend fun invoke(scope: CoroutineScope): TriviaProfile? {
        // Any Exception becomes null, so callers treat a failed fetch as no profile; Errors still
        // propagate.
        return try {
            presenter.triviaRepository.getUserProfile(userId)
        } catch (e: Exception) {
            null
        }
    }
}
