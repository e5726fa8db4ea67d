package com.nortevan.contest.profile

import com.nortevan.trivia.TriviaProfile
import kotlinx.coroutines.CoroutineScope

/**
 * Named adapter for current user trivia profile retrieval.
 *
 * Returns null if the fetch fails.
 */
private class FetchCurrentTriviaProfile(
    private val presenter: ProfilePresenter,
) : suspend (CoroutineScope) -> TriviaProfile? {
    override suspend fun invoke(scope: CoroutineScope): TriviaProfile? {
        // Any Exception becomes null, so a failed fetch looks like no current profile; Errors
        // still propagate.
        return try {
            presenter.triviaRepository.getCurrentUserProfile()
        } catch (e: Exception) {
            null
        }
    }
}
