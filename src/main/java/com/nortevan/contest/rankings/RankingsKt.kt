/*
 * Turns trivia API rankings into display rows with text finish times. toRankings converts the
 * first-place GameDuration once. An entry with rank 1 shows its own time in full as mm:ss.cc;
 * every other entry shows a "+" gap from that best time. Both formats share the
 * minutes-within-hour, seconds-within-minute and two-digit hundredths helpers.
 */
package com.nortevan.contest.rankings

import com.nortevan.trivia.GameDuration
import com.nortevan.trivia.RankChange
import com.nortevan.trivia.Ranking as TriviaRanking2
import java.time.Duration
import java.util.Locale

fun RankChange.toChangeDirection(): Ranking.ChangeDirection = when (this) {
    RankChange.UP -> Ranking.ChangeDirection.Up
    RankChange.DOWN -> Ranking.ChangeDirection.Down
    RankChange.SAME -> Ranking.ChangeDirection.Same
    // INVALID has no display direction of its own and is shown as Same.
    RankChange.INVALID -> Ranking.ChangeDirection.Same
}

fun GameDuration.toDuration(): Duration =
    Duration.ofSeconds(seconds).plus(Duration.ofNanos(nanos.toLong()))

/**
 * Leading zero units are dropped: a 15.25 s gap gives minutes 0, seconds 15 and hundredths 25,
 * hence "+15.25"; a 0.5 s gap gives only "+50".
 */
fun Duration.formatDelta(no1Duration: Duration): String {
    val gapDuration = this.minus(no1Duration)
    val minutes = gapDuration.minutesPart()
    val seconds = gapDuration.secondsPart()
    val millis = gapDuration.formatMillis()

    val minutesFormatted =
        if (minutes > 0) {
            String.format(Locale.US,"%02d:", minutes)
        } else ""

    val secondsFormatted =
        if (seconds > 0 || minutes > 0) {
            String.format(Locale.US,"%02d.", seconds)
        } else ""

    return "+" + minutesFormatted + secondsFormatted + millis
}

private fun Duration.minutesPart(): Int = (toMinutes() % 60).toInt()

/**
 * nano / 1000000 gives milliseconds from 0 to 999, padded to three digits, and dropLast keeps the
 * hundredths, so 345 ms becomes "34".
 */
@Suppress("KotlinConstantConditions")
private fun Duration.formatMillis(): String =
    String.format(Locale.US, "%03d", (nano / 1000000)).dropLast(1)

private fun Duration.secondsPart(): Int = (seconds % 60).toInt()

fun Duration.formatFinishTime(): String {
    return String.format(
        Locale.US,
        "%02d:%02d.%s",
        this.minutesPart(),
        this.secondsPart(),
        this.formatMillis()
    )
}

private fun TriviaRanking2.toRanking(bestDuration: Duration): Ranking =
    Ranking(
        rank = rank,
        changeDirection = rankingChangeDirection.toChangeDirection(),
        redactedUsername = redactedUsername,
        countryFlagUrl = flagAssetUrl,
        countryCode = country,
        finishTime = {
            if (rank == 1) finishTime.toDuration().formatFinishTime()
            else finishTime.toDuration().formatDelta(bestDuration)
        }()
    )

fun List<TriviaRanking2>.toRankings(no1FinishTime: GameDuration): List<Ranking> =
    no1FinishTime.toDuration().let { best ->
        map { it.toRanking(best) }
    }
