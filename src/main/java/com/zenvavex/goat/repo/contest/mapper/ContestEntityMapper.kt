/*
 * Turns the contest proto response into a ContestEntity. Counts and share fields get defaults, and
 * each round becomes a RoundSummary with its prizes. The active round and the last round that has
 * ended are turned into one-based round numbers. Time fields become Joda DateTimes built from
 * epoch millis, in the default zone unless converted.
 */
package com.zenvavex.goat.repo.contest.mapper

import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.nortevan.protos.buying.black_friday.GetContestResponse
import com.nortevan.protos.buying.black_friday.RoundSummary
import com.nortevan.protos.buying.black_friday.WinnerNominationType

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

//Mapper to Contest Entity
fun convertUTCtoPST(dateTime: DateTime): DateTime {
    // A region ID, so the offset follows daylight saving.
    val pstTimeZone = DateTimeZone.forID("America/Los_Angeles")
    // The instant stays the same and only the zone changes, so comparisons against now are
    // unaffected.
    val pstTime = DateTime(dateTime, pstTimeZone)
    return pstTime
}

fun getRoundNumberFromIndex(index: Int): Int {
    // Turns a zero-based list index into a one-based round number, for example index 1 gives round
    // 2 and index -1 gives 0.
    return index + 1
}

fun GetContestResponse.toEntity(): ContestEntity {
    // Missing counts default to 0.
    val totalEntriesCount = total_entries_count?.toInt() ?: 0
    val availableEntriesCount = available_entries_count?.toInt() ?: 0
    val activeRoundId = active_round_id
    val roundSummaries = rounds?.map { it.toEntity() }

    //Determine active round
    val activeRoundIndex = this.rounds?.indexOfFirst {
        // Example: rounds [a, b, c] with active id b give index 1 and round number 2; an id not in
        // the list gives -1 and number 0.
        it.round_id == active_round_id
    }
    // With no round list the index is null and the number falls back to 1.
    val activeRoundNumber = getRoundNumberFromIndex(activeRoundIndex ?: 0)

    //Determine open round: index of the last round whose end time has already passed
    val nextBettingRoundIndex = rounds?.indexOfLast { round ->
        val roundEndTime = DateTime(round.end_time.toInstant().toEpochMilli())
        val roundEndTimeInPST = convertUTCtoPST(roundEndTime)

        // With rounds ending in the past, the past and the future, the last match is index 1,
        // giving number 2.
        roundEndTimeInPST.isBeforeNow
    }

    // If no round has ended yet, indexOfLast gives -1 and the number is 0; if there is no round
    // list, the number is 1.
    val nextBettingRoundNumber = getRoundNumberFromIndex(nextBettingRoundIndex ?: 0)

    // Absent share fields become empty strings, so the entity always holds non-null text here.
    val contestImageShareAssetUrl: String = contest_image_share_asset_url ?: ""
    val contestVideoShareAssetUrl: String = contest_video_share_asset_url ?: ""
    val contestShareText = contest_share_text ?: ""
    val contestShareLink = contest_share_link ?: ""
    val contestStartTime: DateTime  = DateTime(contest_start_time.toInstant().toEpochMilli())
    val contestEndTime: DateTime  = DateTime(contest_end_time.toInstant().toEpochMilli())

    // The number of the last round that has ended is passed as prevRoundNumber.
    return ContestEntity(
        totalEntriesCount = totalEntriesCount,
        availableEntriesCount = availableEntriesCount,
        activeRoundId = activeRoundId,
        contestImageShareAssetUrl = contestImageShareAssetUrl,
        contestVideoShareAssetUrl = contestVideoShareAssetUrl,
        contestShareText = contestShareText,
        contestShareLink = contestShareLink,
        rounds = roundSummaries,
        activeRoundNumber = activeRoundNumber,
        prevRoundNumber = nextBettingRoundNumber,
        contestStartTime = contestStartTime,
        contestEndTime = contestEndTime,
        preContestAssetUrl = this.pre_contest_asset_url
    )
}

fun WinnerNominationType.toPrizeType() : ContestEntity.PrizeType {
    // Looks up the prize type by the proto enum's numeric value.
    return ContestEntity.PrizeType.getValue(this.value)
}

fun RoundSummary.toEntity() : ContestEntity.RoundSummary {
    // A missing winner flag becomes false, missing prizes become an empty list, and missing
    // credits become 0.
    return ContestEntity.RoundSummary(
        roundId = round_id,
        startTime = DateTime(start_time.toInstant().toEpochMilli()),
        endTime =  DateTime(end_time.toInstant().toEpochMilli()),
        isWinner = is_winner?.value ?: false,
        prizesWon = prizes_won?.map { prizeWon ->
            ContestEntity.PrizeWon(
                prizeType = prizeWon.type.toPrizeType(),
                itemId = prizeWon.item_id,
                creditsWon = prizeWon.credits_won ?: 0
            )
        } ?: emptyList()
    )
}
