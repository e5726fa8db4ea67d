/*
 * Fetches trivia results, profiles and paged rankings from the API client and maps each response
 * into domain models. The two ranking feeds each keep their own pagination token, guarded by their
 * own mutex. Page requests on one feed therefore run one at a time and read and update its token
 * in order. A first-page call resets the token to empty, and later calls send the token from the
 * previous response.
 */
package com.nortevan.trivia

import com.dravalio.trivia.api.v1.GetGlobalRankingsRequest
import com.dravalio.trivia.api.v1.GetLocationRankingsRequest
import com.dravalio.trivia.api.v1.GetPublicSessionResultsRequest
import com.dravalio.trivia.api.v1.GetPublicTriviaProfileRequest
import com.dravalio.trivia.api.v1.GetSessionResultsRequest
import com.nortevan.trivia.api.TriviaApiClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RemoteTriviaRepository(
    private val apiClient: TriviaApiClient
) : TriviaRepository {

    private val globalMutex = Mutex()
    private val locationMutex = Mutex()

    // A null token means the last page has already been loaded
    private var globalPaginationToken: String? = ""
    /**
     * An empty token asks the server for the first page of that feed.
     */
    private var locationPaginationToken: String? = ""

    override suspend fun getTrivia(triviaId: String): ContestResult {
        val response = apiClient.getContestResults(
            GetSessionResultsRequest(session_id = triviaId)
        )
        return response.toSessionResult()
    }

    override suspend fun getUserProfile(userId: String): TriviaProfile {
        val response = apiClient.getPublicTriviaProfile(
            GetPublicTriviaProfileRequest(user_id = userId)
        )
        return response.toPublicProfile()
    }

    override suspend fun getTriviaForUser(triviaId: String, userId: String): ContestResult {
        val response = apiClient.getPublicSessionResults(
            GetPublicSessionResultsRequest(triviaId, userId)
        )
        return response.toPublicSessionResult()
    }

    override suspend fun getGlobalRankingsPage(
        host: String?,
        gameId: String?,
        isFirstPage: Boolean
    ): Pair<List<Ranking>, Int>? {
        // This method reads and advances the location feed, using the location mutex, token and
        // endpoint.
        locationMutex.withLock {
            val token = if (isFirstPage) {
                locationPaginationToken = ""
                locationPaginationToken!!
            } else {
                // Once the previous page came back without a token, this returns null and does not
                // call the API.
                locationPaginationToken ?: return null
            }

            val response = apiClient.getLocationRankings(
                GetLocationRankingsRequest(token, host, gameId)
            )

            // An empty or missing server token is stored as null, so the next call that is not a
            // first-page call returns null.
            locationPaginationToken =
                if (response.pagination_token.isNullOrEmpty()) null else response.pagination_token

            return Pair(response.toLocationRankings(), response.ranking_limit)
        }
    }

    override suspend fun getLocalRankingsPage(
        host: String?,
        gameId: String?,
        isFirstPage: Boolean
    ): Pair<List<Ranking>, Int>? {
        // Same steps as the method above, applied to the global feed with its own lock, token and
        // endpoint.
        globalMutex.withLock {
            val token = if (isFirstPage) {
                globalPaginationToken = ""
                globalPaginationToken!!
            } else {
                globalPaginationToken ?: return null
            }

            val response = apiClient.getGlobalRankings(
                GetGlobalRankingsRequest(token, host, gameId)
            )

            globalPaginationToken =
                if (response.pagination_token.isNullOrEmpty()) null else response.pagination_token

            return Pair(response.toGlobalRankings(), response.ranking_limit)
        }
    }

    override suspend fun getCurrentUserProfile(): TriviaProfile {
        val response = apiClient.getTriviaProfile()
        return response.toProfile()
    }
}
