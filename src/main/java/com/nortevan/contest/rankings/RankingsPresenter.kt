/*
 * Builds the rankings screen model, either for a host picked by index when there is no game id or
 * for one contest when there is, and grows its list as load-more events arrive. bind merges three
 * streams: the restored or empty model, a stream that fetches a model once and then folds append
 * steps into it, and a stream that navigates back on Ready events. Both fetch paths use
 * requestRankingPage for rows plus a final page count, and buildRankingState for the user's row.
 * Every delta is measured against the first row's finish time on the first page.
 */
package com.nortevan.contest.rankings

import com.nortevan.communityusers.CommunityUsersRepository
import com.nortevan.presentation.Presenter
import com.nortevan.schedule.BFScheduleFetcher
import com.nortevan.trivia.GameDuration
import com.nortevan.trivia.TriviaProfileRanking
import com.nortevan.trivia.Ranking as TriviaRankingEntry
import com.nortevan.trivia.TriviaRepository
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*

public class RankingsPresenter(
    private val hostIndex: Int,
    private val gameId: String?,
    private val sharedUserId: String?,
    private val isGlobal: Boolean,
    private val isPublic: Boolean,
    private val coordinator: Navigator,
    private val triviaRepository: TriviaRepository,
    private val communityUsersRepository: CommunityUsersRepository,
    private val scheduleFetcher: BFScheduleFetcher,
) : Presenter<RankingsModel, ViewState> {
    // Takes only the per-screen arguments; the implementation supplies the other constructor
    // dependencies.
    public interface Factory {
        public fun create(
            hostIndex: Int,
            gameId: String?,
            sharedUserId: String?,
            isGlobal: Boolean,
            isPublic: Boolean,
        ): RankingsPresenter
    }

    override fun bind(
        lastState: RankingsModel?,
        events: Flow<ViewState>,
    ): Flow<RankingsModel> {
        // Falling back to Empty means the view always gets a first value, even before any fetch
        // completes.
        val initialState = lastState ?: Empty
        val start = flowOf(initialState)
        // transformLatest restarts the fold whenever stateFlow emits, which is at most once. scan
        // emits the fetched model first and then one model per appended page. Paging uses the
        // fetched Content's hostName.
        val state =
            stateFlow().transformLatest { model ->
                emitAll(
                    filterAndTransform(events, (model as? Content)?.hostName, gameId)
                        .scan(model) { acc, transform -> transform(acc) },
                )
            }
        // Ready events call coordinator.goBack. Only values that are also RankingsModel pass on
        // downstream.
        val loading = goBackOnEvent(events)
        // Cancellation is rethrown so it still propagates. Any other exception completes the
        // merged flow without emitting anything further.
        return merge(start, state, loading).catch { e ->
            if (e is CancellationException) {
                throw e
            }
        }
    }

    private fun goBackOnEvent(events: Flow<ViewState>): Flow<RankingsModel> =
        events
            .filter { it is ViewState.Ready }
            .onEach {
                coordinator.goBack()
            }
            .filterIsInstance<RankingsModel>()

    private fun filterAndTransform(
        events: Flow<ViewState>,
        host: String?,
        gameId: String?,
    ): Flow<(RankingsModel) -> RankingsModel> {
        // Only Loading events ask for more rows.
        val loadMoreEvents = events.filter { it is ViewState.Loading }
        return flow {
            loadMoreEvents.collect {
                // A null page skips this event without emitting a transform.
                val page = requestRankingPage(host, gameId, isFirstPage = false) ?: return@collect
                val (tableValues) = page
                // Appends the next page to the rankings already shown
                emit { model ->
                    if (model is Content) {
                        model.copy(
                            rankings =
                                model.rankings
                                    .toMutableList()
                                    .apply {
                                        // New rows use the stored bestFinishTime, so later pages
                                        // are measured against the first page's leader and not
                                        // against their own first row.
                                        addAll(tableValues.toRankings(model.bestFinishTime))
                                    },
                        )
                    } else {
                        // A model that is not Content, such as Empty, passes through unchanged.
                        model
                    }
                }
            }
        }
    }

    private fun stateFlow(): Flow<RankingsModel> =
        flow {
            // With no gameId, the host path is used. A null from either path completes the flow
            // with no emit, and the initial model stays shown.
            val state =
                if (gameId == null) {
                    fetchRankings()
                } else {
                    loadContestState(gameId)
                } ?: return@flow
            emit(state)
        }

    private suspend fun loadContestState(gameId: String): Content? =
        supervisorScope {
            // The three fetches run concurrently. runCatching turns each failure into null, and
            // supervisorScope keeps one failing child from cancelling the others.
            val triviaDeferred =
                async {
                    runCatching {
                        // A null or empty sharedUserId uses getTrivia. Any other value requests
                        // the trivia for that user.
                        if (sharedUserId.isNullOrEmpty()) {
                            triviaRepository.getTrivia(gameId)
                        } else {
                            triviaRepository.getTriviaForUser(gameId, sharedUserId)
                        }
                    }.getOrNull()
                }
            val scheduleDeferred =
                async {
                    runCatching {
                        scheduleFetcher.fetchBFSchedule(true)
                    }.getOrNull()
                }
            val rankingsDeferred =
                async {
                    runCatching {
                        requestRankingPage(null, gameId, isFirstPage = true)
                    }.getOrNull()
                }
            // The rankings page is required and the whole state becomes null without it. Schedule
            // and trivia may be null.
            val (tableValues1, finalPage) = rankingsDeferred.await() ?: return@supervisorScope null
            val schedule = scheduleDeferred.await()
            val trivia = triviaDeferred.await()
            // Index of the schedule day containing this game, 0 when not found
            var tabIndex =
                schedule
                    ?.dailySchedule
                    ?.indexOfFirst { tab -> tab.trivias.any { it.id == gameId } } ?: -1
            // The index is -1 when no day contains the game or the schedule is null, and is
            // clamped to 0. A game found on the third day gives index 2, so tabCount is 3.
            if (tabIndex < 0) {
                tabIndex = 0
            }
            val tabCount = tabIndex + 1
            val theme = trivia?.theme.orEmpty()
            // The first row's time is the leader's time. An empty first page throws here, and the
            // exception reaches the catch in bind.
            val finishTime = tableValues1.first().finishTime
            Content(
                hostName = trivia?.countryTriviaRanking?.countryCode,
                theme = theme,
                dayRange = tabCount to null,
                rankings = tableValues1.toRankings(finishTime),
                bestFinishTime = finishTime,
                userRanking =
                    if (isPublic.not()) {
                        // The user row is built only on non-public screens. isGlobal selects the
                        // global ranking over the country ranking.
                        trivia
                            ?.let {
                                if (isGlobal) {
                                    it.globalTriviaRanking
                                } else {
                                    it.countryTriviaRanking
                                }
                            }?.let { buildRankingState(it, finishTime) }
                    } else {
                        null
                    },
                rankingLimit = finalPage,
                isGlobal = isGlobal,
                hideUserRankingOverlay = isPublic,
            )
        }

    private suspend fun buildRankingState(
        ranking: TriviaProfileRanking,
        no1Time: GameDuration,
    ): Ranking? {
        // A missing finish time or an unconvertible duration yields no user row.
        val finishTime = ranking.finishTime ?: return null
        val duration = finishTime.toDuration() ?: return null
        // A null delta from formatDelta also drops the user row.
        return duration.formatDelta(no1Time.toDuration())?.let { delta ->
            val country =
                ranking.countryCode.let {
                    // Two-letter codes become three-letter ISO codes through Locale, so "FR"
                    // becomes "FRA". Other strings pass through unchanged, and null becomes "".
                    if (it != null && it.length == 2) {
                        Locale("en", it).isO3Country
                    } else {
                        it.orEmpty()
                    }
                }
            Ranking(
                rank = ranking.rank,
                changeDirection = ranking.change.direction.toChangeDirection(),
                redactedUsername = fetchMaskedUserName(),
                countryFlagUrl = ranking.flagAssetUrl.orEmpty(),
                countryCode = country,
                finishTime = delta,
            )
        }
    }

    // Keeps the first three characters of the user name and masks the rest
    private suspend fun fetchMaskedUserName(): String =
        communityUsersRepository
            .refreshProfile(false)
            .username
            .let {
                when {
                    it == null -> ""
                    // For example, "alexander" (9 characters) becomes "ale" followed by six
                    // bullets. Names of three characters or fewer stay as they are.
                    it.length > 3 -> it.replaceRange(3, it.length, "•".repeat(it.length - 3))
                    else -> it
                }
            }

    private suspend fun fetchRankings(): Content? {
        // A hostIndex of -1 produces no model.
        if (hostIndex == -1) {
            return null
        }
        val trivia = triviaRepository.getCurrentUserProfile()
        // Direct indexing, so hostIndex must lie within hosts.
        val host = trivia.hosts[hostIndex]
        val (ranking1Page, finalPage) = requestRankingPage(host.name, null, isFirstPage = true) ?: return null
        val finishTime = ranking1Page.first().finishTime
        // Each host spans three days. hostIndex 0 gives days 1 to 3, and hostIndex 2 gives days 7
        // to 9.
        val lastBaseSchedule = 1 + hostIndex * 3
        return Content(
            hostName = host.name,
            theme = null,
            dayRange = lastBaseSchedule to lastBaseSchedule + 2,
            rankings = ranking1Page.toRankings(finishTime),
            bestFinishTime = finishTime,
            userRanking =
                if (isPublic.not()) {
                    buildRankingState(
                        if (isGlobal) {
                            host.globalRanking
                        } else {
                            host.localRanking
                        },
                        finishTime,
                    )
                } else {
                    null
                },
            rankingLimit = finalPage,
            isGlobal = isGlobal,
            hideUserRankingOverlay = isPublic,
        )
    }

    private suspend fun requestRankingPage(
        host: String?,
        gameId: String?,
        isFirstPage: Boolean,
    ): Pair<List<TriviaRankingEntry>, Int>? {
        // When a gameId is present, the host is dropped, so the request is keyed by game alone.
        val host = if (gameId != null) null else host
        return if (isGlobal) {
            triviaRepository.getLocalRankingsPage(host, gameId, isFirstPage)
        } else {
            triviaRepository.getGlobalRankingsPage(host, gameId, isFirstPage)
        }
    }
}
