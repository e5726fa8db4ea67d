/*
 * Converts trivia API response messages into the app's own result, ranking and profile models.
 * Each top-level mapper builds its model by handing nested messages to smaller mappers for
 * penalties, rankings, profile hosts and game results. Protobuf durations become either whole
 * milliseconds through durationToMillis or GameDuration values. Enum values cross over by name
 * through valueOf or through explicit when tables, where unmatched states fall back to INVALID.
 * The functions keep no state and can be called in any order.
 */
package com.nortevan.trivia

import com.dravalio.trivia.api.v1.Direction
import com.dravalio.trivia.api.v1.GameProfileResult
import com.dravalio.trivia.api.v1.GetGlobalRankingsResponse
import com.dravalio.trivia.api.v1.GetLocationRankingsResponse
import com.dravalio.trivia.api.v1.GetPublicSessionResultsResponse
import com.dravalio.trivia.api.v1.GetPublicTriviaProfileResponse
import com.dravalio.trivia.api.v1.GetSessionResultsResponse
import com.dravalio.trivia.api.v1.GetTriviaProfileResponse
import com.dravalio.trivia.api.v1.Penalty
import com.dravalio.trivia.api.v1.PenaltyType
import com.dravalio.trivia.api.v1.ProfileHost
import com.dravalio.trivia.api.v1.ProfileRanking
import com.dravalio.trivia.api.v1.ProfileRankingChange
import com.dravalio.trivia.api.v1.Ranking
import com.dravalio.trivia.api.v1.UserTriviaState
import com.nortevan.trivia.Ranking as RankingEntry
import com.google.protobuf.Duration
import java.util.concurrent.TimeUnit

/**
 * Adds the whole seconds and the nanos together in nanoseconds, then truncates to milliseconds.
 * For example, 2 s plus 500,000,000 ns gives 2,500,000,000 ns and then 2500 ms. TimeUnit.convert
 * saturates at the Long limits instead of overflowing before the final toInt.
 */
fun durationToMillis(duration: Duration): Int {
    return TimeUnit.MILLISECONDS
        .convert(
            TimeUnit.NANOSECONDS.convert(duration.seconds, TimeUnit.SECONDS) + duration.nanos.toLong(),
            TimeUnit.NANOSECONDS
        )
        .toInt()
}

/**
 * Builds the signed-in user's result. Penalties and badge types default to empty lists when
 * absent, and the bonus counts stay null without bonus accuracy. Each badge type is matched by
 * constant name, so a name missing from BadgeType makes valueOf throw.
 */
fun GetSessionResultsResponse.toSessionResult(): ContestResult = ContestResult(
    isLive = is_live,
    host = host,
    theme = theme,
    currentRound = round.current_round.toInt(),
    totalRounds = round.total_rounds.toInt(),
    correctResponses = accuracy.total_correct.toInt(),
    totalResponses = accuracy.total_answered.toInt(),
    speed = durationToMillis(speed),
    finishTime = durationToMillis(finish_time),
    penalties = penalties?.map(Penalty::toPenaltyInfo) ?: emptyList(),
    ticketsEarned = tickets_earned,
    badgesEarned = badges_earned,
    globalTriviaRanking = global_trivia_ranking?.toRankingSnapshot(),
    countryTriviaRanking = country_trivia_ranking?.toRankingSnapshot(),
    correctBonusResponses = bonus_question_accuracy?.total_correct,
    totalBonusResponses = bonus_question_accuracy?.total_answered,
    badgeTypesEarned = badge_types_earned?.map { BadgeType.valueOf(it.name) } ?: emptyList(),
)

/**
 * Public variant: it passes the round and accuracy counters without toInt and adds the country
 * code, username and flag URL. It sets no badge count or bonus figures.
 */
fun GetPublicSessionResultsResponse.toPublicSessionResult(): ContestResult = ContestResult(
    isLive = is_live,
    host = host,
    theme = theme,
    currentRound = round.current_round,
    totalRounds = round.total_rounds,
    correctResponses = accuracy.total_correct,
    totalResponses = accuracy.total_answered,
    speed = durationToMillis(speed),
    finishTime = durationToMillis(finish_time),
    penalties = penalties?.map(Penalty::toPenaltyInfo) ?: emptyList(),
    ticketsEarned = tickets_earned,
    globalTriviaRanking = global_trivia_ranking?.toRankingSnapshot(),
    countryTriviaRanking = country_trivia_ranking?.toRankingSnapshot(),
    badgeTypesEarned = badge_types_earned?.map { BadgeType.valueOf(it.name) } ?: emptyList(),
    countryCode = country_code,
    username = username,
    flagAssetUrl = flag_asset_url,
)

/**
 * The when has no else branch, so it compiles only while these four constants cover every
 * Ranking.Direction value.
 */
fun Ranking.Direction.toRankingDirection(): RankChange = when (this) {
    Ranking.Direction.RANKING_DIRECTION_DOWN -> RankChange.DOWN
    Ranking.Direction.RANKING_DIRECTION_UP -> RankChange.UP
    Ranking.Direction.RANKING_DIRECTION_SAME -> RankChange.SAME
    Ranking.Direction.RANKING_DIRECTION_INVALID -> RankChange.INVALID
}

fun Duration.toDuration(): GameDuration = GameDuration(seconds, nanos)

/**
 * Penalty length is stored in whole milliseconds, so sub-millisecond nanos are dropped.
 */
fun Penalty.toPenaltyInfo(): PenaltyInfo = PenaltyInfo(
    penaltyType = this.penalty_type.toPenaltyKind(),
    duration = durationToMillis(this.duration),
)

/**
 * Matches by constant name, so a PenaltyType whose name has no twin in PenaltyKind makes valueOf
 * throw IllegalArgumentException.
 */
fun PenaltyType.toPenaltyKind(): PenaltyInfo.PenaltyKind = PenaltyInfo.PenaltyKind.valueOf(name)

/**
 * A missing ranking_change becomes INVALID rather than null. The finish time keeps full seconds
 * and nanos instead of milliseconds.
 */
private fun Ranking.toRankingEntry(): RankingEntry = RankingEntry(
    rank = this.rank,
    redactedUsername = this.redacted_username,
    country = this.country,
    finishTime = GameDuration(this.finish_time.seconds, this.finish_time.nanos),
    rankingChangeDirection = this.ranking_change?.toRankingDirection() ?: RankChange.INVALID,
    flagAssetUrl = this.flag_asset_url,
)

fun GetGlobalRankingsResponse.toGlobalRankings(): List<RankingEntry> = rankings.map(Ranking::toRankingEntry)

fun GetLocationRankingsResponse.toLocationRankings(): List<RankingEntry> = rankings.map(Ranking::toRankingEntry)

fun GetTriviaProfileResponse.toProfile(): TriviaProfile = TriviaProfile(
    hosts = hosts.map(ProfileHost::toHostProfile),
    gameResults = results.map(GameProfileResult::toGameResult),
)

/**
 * Only host summaries are mapped; gameResults is left to the TriviaProfile constructor's default.
 */
fun GetPublicTriviaProfileResponse.toPublicProfile(): TriviaProfile = TriviaProfile(
    hosts = hosts.map(ProfileHost::toHostProfile),
)

fun ProfileHost.toHostProfile(): TriviaProfileSummary = TriviaProfileSummary(
    name = name,
    globalRanking = global_ranking.toRankingSnapshot(),
    localRanking = local_ranking.toRankingSnapshot(),
    userState = user_trivia_state.let {
        // Any state outside the four listed ones, including the invalid value, falls to INVALID.
        when (it) {
            UserTriviaState.USER_TRIVIA_STATE_PRE_START -> TriviaProfileSummary.UserState.PRE_START
            UserTriviaState.USER_TRIVIA_STATE_RANKINGS_TO_BE_UPDATED -> TriviaProfileSummary.UserState.RANKINGS_TO_BE_UPDATED
            UserTriviaState.USER_TRIVIA_STATE_RANKINGS_UPDATED -> TriviaProfileSummary.UserState.RANKINGS_UPDATED
            UserTriviaState.USER_TRIVIA_STATE_RANKINGS_NOT_STARTED -> TriviaProfileSummary.UserState.RANKINGS_NOT_STARTED
            else -> TriviaProfileSummary.UserState.INVALID
        }
    }
)

/**
 * Rank and user totals are narrowed with toInt. finishTime is null when the message has no finish
 * time.
 */
fun ProfileRanking.toRankingSnapshot(): TriviaProfileRanking = TriviaProfileRanking(
    rank = rank.toInt(),
    totalUsers = total_users.toInt(),
    countryCode = country_code,
    flagAssetUrl = flag_asset_url,
    change = ranking_change.toProfileRankingChange(),
    finishTime = finish_time?.toDuration()
)

fun ProfileRankingChange.toProfileRankingChange(): TriviaProfileRanking.Change = TriviaProfileRanking.Change(
    amount = ranking_change_amount,
    direction = direction.let {
        // Any direction other than these three maps to INVALID rather than throwing.
        when (it) {
            Direction.DIRECTION_UP -> RankChange.UP
            Direction.DIRECTION_DOWN -> RankChange.DOWN
            Direction.DIRECTION_SAME -> RankChange.SAME
            else -> RankChange.INVALID
        }
    }
)

/**
 * Speed keeps seconds and nanos as a GameDuration, unlike session speed, which is converted to
 * milliseconds.
 */
fun GameProfileResult.toGameResult(): TriviaProfileGameResult = TriviaProfileGameResult(
    gameId = game_id,
    gameAssetUrl = game_asset_url,
    totalCorrect = total_correct.toInt(),
    totalAnswered = total_answered.toInt(),
    speed = speed.toDuration()
)
