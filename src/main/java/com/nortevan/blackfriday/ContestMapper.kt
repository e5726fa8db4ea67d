/*
 * Turns a protobuf GetContestResponse into a Contest, converting each nested round summary and
 * prize along the way and each protobuf Timestamp into an Instant. Missing counts, winner flags
 * and lists become zero, false or empty lists.
 */
package com.nortevan.blackfriday

import com.nortevan.protos.buying.raffle.api.v1.GetContestResponse
import com.nortevan.protos.buying.raffle.api.v1.PrizeWon as ProtoPrizeWon
import com.nortevan.protos.buying.raffle.api.v1.RoundSummary as ProtoRoundSummary
import com.google.protobuf.Timestamp

import java.time.Instant

/**
 * Seconds and nanos combine into one exact instant; for example, seconds 10 with nanos 500000000
 * gives 10.5 seconds after the epoch.
 */
fun Timestamp.toInstant(): Instant =
    Instant.ofEpochSecond(seconds, nanos.toLong())

fun ProtoPrizeWon.toPrizeWon(): PrizeWon {
    return PrizeWon(
        item_id,
        credits_won
    )
}

fun ProtoRoundSummary.toRoundSummary(): RoundSummary {
    return RoundSummary(
        round_id,
        start_time.toInstant(),
        end_time.toInstant(),
        is_winner?.value ?: false,
        prizes_won?.map { prize -> prize.toPrizeWon() } ?: emptyList()
    )
}

/**
 * Rounds always comes out as a list, empty when the response has none, even though Contest allows
 * null.
 */
fun GetContestResponse.toContest(): Contest {
    return Contest(
        totalEntriesCount = total_entries_count ?: 0L,
        availableEntriesCount = available_entries_count ?: 0L,
        contestImageShareAssetUrl = contest_image_share_asset_url,
        contestVideoShareAssetUrl = contest_video_share_asset_url,
        contestShareText = contest_share_text,
        contestShareLink = contest_share_link,
        rounds = rounds?.map { round -> round.toRoundSummary() } ?: emptyList(),
        activeRoundId = active_round_id,
        preContestAssetUrl = pre_contest_asset_url,
        contestStartTime = contest_start_time.toInstant(),
        contestEndTime = contest_end_time.toInstant(),
    )
}
