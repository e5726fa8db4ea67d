/*
 * Emits two updates to the profile UI state, each a function mapping one ProfileUiState to the
 * next. It reads presenter.profileData once: a public user gets header fields from that data and
 * only a trivia fetch, while a hidden user gets them from the user cache and community profile,
 * plus ticket counts, trivia and prizes. Fetches run as async jobs on the caller's scope and are
 * joined before the second update.
 */
package com.nortevan.contest.profile

import com.nortevan.trivia.TriviaProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class ProfileStateUpdater(
    private val presenter: ProfilePresenter,
    private val flow: FlowCollector<(ProfileUiState) -> ProfileUiState>
) {
    // Emits the user header first, then the awaited ticket, trivia and prize data.
    suspend fun run(scope: CoroutineScope) {
        val userId: String
        val userName: String
        val flagUrl: String?
        val countryCode: String?
        val invalidTicketsDeferred: Deferred<Long>?
        val activeTicketsDeferred: Deferred<Long>?
        val triviaDeferred: Deferred<TriviaProfile>
        val prizesDeferred: Deferred<List<ProfilePrizeClaim>>?
        when (val data = presenter.profileData) {
            is ProfileData.PublicUser -> {
                userId = data.userId
                userName = data.userName
                flagUrl = data.countryFlagUrl
                countryCode = data.countryCode
                // Public profiles show no ticket counts or prizes, so these await as null below.
                invalidTicketsDeferred = null
                activeTicketsDeferred = null
                triviaDeferred = scope.async(block = FetchTriviaProfileByUser(presenter, userId))
                prizesDeferred = null
            }
            is ProfileData.HiddenUser -> {
                val cachedUser = presenter.userCache.read()
                userId = cachedUser?.id.toString()
                // Runs inline, so the header below waits for this refresh to return.
                val communityProfile = presenter.communityUsersRepository.refreshProfile(false)
                userName = communityProfile.name.orEmpty()
                flagUrl = communityProfile.location?.flagAssetUrl
                countryCode = null
                invalidTicketsDeferred = scope.async(block = CountInvalidTickets(presenter))
                activeTicketsDeferred = scope.async(block = CountActiveTickets(presenter))
                triviaDeferred = scope.async(block = FetchCurrentTriviaProfile(presenter))
                prizesDeferred = scope.async(block = FetchPrizes(presenter, userId))
            }
        }
        // Sent before any await, so name and flag appear while the fetches are still running.
        flow.emit(UserInfoUpdate(userName, flagUrl, countryCode))
        val userListDeferred = scope.async { FetchUserListCoroutine(presenter, userId).fetch() }
        // Awaited in a fixed order, so the second update waits for the slowest fetch.
        val invalidTicketsCount = invalidTicketsDeferred?.await()
        val activeTicketsCount = activeTicketsDeferred?.await()
        val triviaProfile = triviaDeferred.await()
        val userList = userListDeferred.await()
        val prizesResult = prizesDeferred?.await()
        flow.emit(TicketsAndPrizesUpdate(userList, prizesResult, activeTicketsCount, invalidTicketsCount, triviaProfile))
    }
}
