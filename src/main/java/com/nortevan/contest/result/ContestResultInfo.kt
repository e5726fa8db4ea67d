/*
 * Renders a contest's result as rows of labels and values, counting up the accuracy, speed,
 * penalty, finish and ticket figures through getAnimationGoing. The accuracy animation is
 * requested on every composition. Each onComplete hands back the next RankingCriterion, which is
 * stored in animationInQueue and picks the animation requested on the next composition. Animated
 * numbers sit in remembered state, so a row keeps its last value after the queue moves past it.
 * Missing contest fields fall back to empty text or no rows.
 */
package com.nortevan.contest.result

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nortevan.trivia.PenaltyInfo

@SuppressLint("UnrememberedMutableState")
@Composable
fun ContestResultInfo(
    state: ContestResultState,
    onRankingDetailsClick: (Boolean) -> Unit,
) {
    // Each counter holds the latest animated value for its row and starts at 0, so rows the queue
    // has not reached render from 0.
    var speed by remember { mutableStateOf(0) }
    var finish by remember { mutableStateOf(0) }
    var tickets by remember { mutableStateOf(0) }
    var correctCount by remember { mutableStateOf(0) }
    // Set to true only when the accuracy animation completes, which starts the description
    // animation in the accuracy row.
    var showAccuracyDescription by remember { mutableStateOf(false) }
    // Starts at ACCURACY, which the when below ignores, so no other row animates until the
    // accuracy callback replaces it.
    var animationInQueue by remember { mutableStateOf(RankingCriterion.ACCURACY) }

    val correctAnimatedValue = getAnimationGoing(
        state = state,
        viewToAnimate = RankingCriterion.ACCURACY,
        animationDuration = 500,
        onComplete = { criterion ->
            showAccuracyDescription = true
            animationInQueue = criterion
        },
    )

    correctCount = correctAnimatedValue

    // Only the queued criterion's animation is requested here. ACCURACY and PENALTY fall to the
    // empty branch, and the penalty loop handles PENALTY.
    when (animationInQueue) {
        RankingCriterion.SPEED -> {
            val animatedValue = getAnimationGoing(
                state = state,
                viewToAnimate = animationInQueue,
                animationDuration = 2000,
                onComplete = { animationInQueue = it }
            )
            speed = animatedValue
        }

        RankingCriterion.FINISH -> {
            val animatedValue = getAnimationGoing(
                state = state,
                viewToAnimate = animationInQueue,
                animationDuration = 2000,
                onComplete = { animationInQueue = it }
            )
            finish = animatedValue
        }

        RankingCriterion.TICKETS -> {
            val animatedValue = getAnimationGoing(
                state = state,
                viewToAnimate = animationInQueue,
                animationDuration = 2000,
                onComplete = { animationInQueue = it }
            )
            tickets = animatedValue
        }

        else -> {}
    }

    val contest = state.contestResult

    val status = stringResource(
        if (contest?.isLive == true) R.string.status
        else R.string.status_contest_result
    )
    // Empty when there is no contest. The same text also fills the no-ranking message below.
    val theme: String = contest?.theme ?: ""

    TwoItemRow(
        stringResource(R.string.trivia_contest_title),
        status
    )

    TwoItemRow(
        stringResource(R.string.host_name),
        contest?.host ?: ""
    )

    TwoItemRow(
        stringResource(R.string.trivia_contest_theme_title),
        theme
    )

    Spacer(modifier = Modifier.height(16.dp))

    // Pairs the animated correct count with the contest's total responses, so a contest with 10
    // responses reads 7/10 partway through the animation.
    ThreeItemRow(
        titleText = stringResource(R.string.accuracy_title),
        description = state.triviaAccuracy.name,
        descriptionColor = getLevelColor(state.triviaAccuracy),
        valueText = "${correctCount}/${contest?.totalResponses}",
        showAnimatedDescription = true,
        startDescriptionAnimation = showAccuracyDescription
    )

    Spacer(modifier = Modifier.height(16.dp))

    TwoItemRow(
        stringResource(R.string.speed_title),
        getDurationAnimatedValue(speed)
    )

    contest?.penalties?.forEachIndexed { index, penalty ->
        var penaltyItem by remember { mutableStateOf(0) }
        // With three penalties the delays are 0, 2000 and 2000 ms. Only the first row carries the
        // penalty title.
        val delayValue =
            if (index == 0) 0L
            else 2000L
        val penaltyTitle =
            if (index == 0) {
                stringResource(R.string.penalty_title)
            } else {
                ""
            }

        // Penalty rows animate only while PENALTY is queued. Otherwise penaltyItem keeps its last
        // value.
        if (animationInQueue == RankingCriterion.PENALTY) {
            val animatedValue = getAnimationGoing(
                state, penalty, animationInQueue, 2000, delayValue,
                {
                    // Only the last penalty's animation moves the queue on
                    if (index == contest?.penalties?.size!! - 1)
                        animationInQueue = it
                }
            )
            penaltyItem = animatedValue
        }

        ThreeItemRow(
            penaltyTitle,
            stringResource(
                getPenaltyLabelRes(
                    penalty?.penaltyType ?: PenaltyInfo.PenaltyKind.PENALTY_TYPE_INVALID
                )
            ),
            valueText = getDurationAnimatedValue(penaltyItem),
        )
    }

    Spacer(modifier = Modifier.height(16.dp))

    TwoItemRow(
        stringResource(R.string.finish_title),
        getDurationAnimatedValue(finish)
    )

    TwoItemRow(
        stringResource(R.string.tickets_title),
        tickets.toString()
    )

    // Adds one row per badge. A null contest or badge list adds none.
    for (badge in contest?.badgesEarned ?: emptyList()) {
        TwoItemRow(stringResource(R.string.badge_title), badge)
    }

    Spacer(modifier = Modifier.height(16.dp))

    Row {

        val globalResult = contest?.globalTriviaRanking
        val countryResult = contest?.countryTriviaRanking

        // The side-by-side cards need both rankings. A click reports true for the global card and
        // false for the country card, and weight(1f) gives the two cards equal width.
        if (globalResult != null && countryResult != null) {
            TriviaRankingDetails(
                globalResult, Modifier
                    .clickable { onRankingDetailsClick(true) }
                    .padding(end = 4.dp)
                    .weight(1f)
            )
            TriviaRankingDetails(
                countryResult, Modifier
                    .clickable { onRankingDetailsClick(false) }
                    .padding(start = 4.dp)
                    .weight(1f)
            )
        } else {
            // If a ranking is missing, the fallback message shows only when viewing one's own
            // results. Otherwise the row is left empty.
            if (state.isViewingOwnResults) {
                OverlineTextStyle(
                    text = stringResource(R.string.no_ranking_information, theme),
                )
            }
        }
    }
}

/**
 * Gives LOW and HIGH their own colors and every other level a third fixed color, used for the
 * accuracy description text.
 */
private fun getLevelColor(difficulty: Difficulty): Color {
    return when (difficulty) {
        Difficulty.LOW -> Color(0xFFC71313)
        Difficulty.HIGH -> Color.Blue
        else -> Color(0xFF5815EF)
    }
}

/**
 * Only delayed-start and incorrect penalties get specific labels. Any other kind, including
 * invalid, gets the unspecified label.
 */
private fun getPenaltyLabelRes(penalty: PenaltyInfo.PenaltyKind) = when (penalty) {
    PenaltyInfo.PenaltyKind.PENALTY_TYPE_DELAYED_START -> R.string.delaystart_penalties
    PenaltyInfo.PenaltyKind.PENALTY_TYPE_INCORRECT -> R.string.incorrect_penalties
    else -> R.string.unspecified_penalties
}
