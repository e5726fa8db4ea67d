/*
 * Builds the screen state for a trivia contest result and routes user actions to a coordinator.
 * The bind method merges one reducer stream, which first marks loading and then applies the
 * fetched data, with four action handlers that only call coordinator methods. The user profile,
 * trivia profile and contest result are fetched at the same time, and each fetch turns a thrown
 * exception into null so the screen still finishes loading. Whether the viewer is looking at their
 * own result or a shared one decides which fetch runs and whose name and flag are shown.
 */
package com.nortevan.contest.result

import com.zenvavex.goat.user.repo.cache.UserCache
import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.communityusers.UserProfile
import com.nortevan.presentation.Presenter
import com.nortevan.trivia.ContestResult
import com.nortevan.trivia.TriviaProfile
import com.nortevan.trivia.TriviaRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.supervisorScope

class ContestResultPresenter(
    private val triviaId: String,
    private val sharedUserId: String,
    private val baseEndpoint: String,
    private val appLinkUrl: String,
    private val coordinator: ContestResultCoordinator,
    private val userCache: UserCache,
    private val communityUsersRepository: CommunityUsersRepository,
    private val triviaRepository: TriviaRepository,
) : Presenter<ContestResultState, ContestResultAction> {

    /**
     * The state starts from the previous state when one is given. Otherwise it is built from the
     * cached user, and isViewingOwnResults is true when sharedUserId is empty or equals the
     * current user's id.
     */
    override fun bind(lastState: ContestResultState?, events: Flow<ContestResultAction>): Flow<ContestResultState> {
        val currentUser = userCache.read()
        val currentUserId = currentUser?.id?.toString().orEmpty()
        val initialState = lastState ?: ContestResultState(
            username = currentUser?.username.orEmpty(),
            userId = currentUserId,
            isViewingOwnResults = sharedUserId.isEmpty() || sharedUserId == currentUserId,
        )

        // Scan emits initialState first and then applies each reducer in order. Because the
        // loaders run again on every bind, a restored state also passes through loading again.
        return merge(
            merge(stateUpdates())
                .scan(initialState) { state, update -> update(state) },
            handleDismiss(events),
            handleShareContestResult(events),
            handleShowShop(events),
            handleShowRanking(events),
        )
    }

    /**
     * The trailing filterIsInstance<ContestResultState> passes on only elements that are
     * ContestResultState instances, so this side-effect flow fits the merged return type. The
     * other three handlers use the same pattern.
     */
    private fun handleDismiss(events: Flow<ContestResultAction>): Flow<ContestResultState> =
        events
            .filterIsInstance<ContestResultAction.Dismiss>()
            .onEach { coordinator.onClose() }
            .filterIsInstance<ContestResultState>()

    private fun handleShareContestResult(events: Flow<ContestResultAction>): Flow<ContestResultState> =
        events
            .filterIsInstance<ContestResultAction.ShareContestResult>()
            .onEach { action ->
                val ownerId = userCache.read()?.id?.toString().orEmpty()
                coordinator.openShareSheet(
                    triviaId = triviaId,
                    userId = ownerId,
                    baseEndPoint = baseEndpoint,
                    appLinkUrl = appLinkUrl,
                    previewUrl = action.triviaAssetUrl,
                )
            }
            .filterIsInstance<ContestResultState>()

    private fun handleShowShop(events: Flow<ContestResultAction>): Flow<ContestResultState> =
        events
            .filterIsInstance<ContestResultAction.ShowGiftShop>()
            .onEach { action -> coordinator.showGiftShop(slug = action.slug) }
            .filterIsInstance<ContestResultState>()

    /**
     * sharedUserId is forwarded as it is, including when it is empty.
     */
    private fun handleShowRanking(events: Flow<ContestResultAction>): Flow<ContestResultState> =
        events
            .filterIsInstance<ContestResultAction.ShowRanking>()
            .onEach { action ->
                coordinator.openRankings(
                    triviaId = triviaId,
                    sharedUserId = sharedUserId,
                    isGlobal = action.isGlobal,
                )
            }
            .filterIsInstance<ContestResultState>()

    /**
     * Emits reducers rather than whole states, so each change is applied to whatever state the
     * scan holds at that moment.
     */
    private fun stateUpdates(): Flow<(ContestResultState) -> ContestResultState> = flow {
        // Show loading state
        emit { state -> state.copy(isLoading = true) }

        // Fetch profile data and contest result in parallel
        val (userProfile, triviaProfile, contestResult) = supervisorScope {
            // Each loader catches its own exceptions, so each await returns a value or null. Under
            // supervisorScope, a failing child does not cancel its siblings.
            val userProfileDeferred = async { loadUserProfile() }
            val triviaProfileDeferred = async { loadTriviaProfile() }
            val contestResultDeferred = async { loadContestResult() }
            Triple(userProfileDeferred.await(), triviaProfileDeferred.await(), contestResultDeferred.await())
        }

        // A null result counts as 0 correct responses and gives LOW. For example, 2 gives LOW, 3
        // gives MEDIUM, and 5 gives HIGH.
        val triviaAccuracy = when ((contestResult?.correctResponses ?: 0)) {
            in Int.MIN_VALUE..2 -> Difficulty.LOW
            in 4..Int.MAX_VALUE -> Difficulty.HIGH
            else -> Difficulty.MEDIUM
        }

        // Emit final state with result
        emit { state ->
            val (resultFlagAssetUrl, resultUsername) = if (state.isViewingOwnResults) {
                // Show result with own profile when viewing own results
                userProfile?.locationDetails?.flagAssetUrl.orEmpty() to
                        state.username
            } else {
                // Show result with the profile that they shared
                contestResult?.flagAssetUrl.orEmpty() to contestResult?.username.orEmpty()
            }

            // Takes the asset of the first game result whose gameId equals triviaId, and falls
            // back to an empty string when no game matches or the profile is null.
            val resultAssetUrl = triviaProfile?.gameResults?.firstOrNull { gameResult -> gameResult.gameId == triviaId }?.gameAssetUrl.orEmpty()

            state.copy(
                isLoading = false,
                username = resultUsername,
                countryFlagUrl = resultFlagAssetUrl,
                contestResult = contestResult,
                triviaAccuracy = triviaAccuracy,
                triviaAssetUrl = resultAssetUrl
            )
        }
    }

    /**
     * Uses a non-forced refresh, and any exception becomes null.
     */
    private suspend fun loadUserProfile(): UserProfile? = try {
        communityUsersRepository.refreshProfile(forceRefresh = false)
    } catch (e: Exception) {
        null
    }

    private suspend fun loadTriviaProfile(): TriviaProfile? = try {
        triviaRepository.getCurrentUserProfile()
    } catch (e: Exception) {
        null
    }

    private suspend fun loadContestResult(): ContestResult?= try {
        val currentUserId = userCache.read()?.id?.toString().orEmpty()
        // This repeats the own-versus-shared rule from bind but reads the cache again when it
        // runs. A result for a different user is fetched only when sharedUserId is set and differs
        // from the current user.
        if (sharedUserId.isNotEmpty() && sharedUserId != currentUserId) {
            triviaRepository.getTriviaForUser(triviaId, sharedUserId)
        } else {
            triviaRepository.getTrivia(triviaId)
        }
    } catch (e: Exception) {
        null
    }
}
