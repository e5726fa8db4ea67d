/*
 * Drives the count-up animations on the contest result screen. getAnimationGoing picks the result
 * field, or the penalty duration, for one ranking criterion and stores it as the animation target.
 * It then returns the value that integerAnimator animates towards that target. When the tween
 * ends, onComplete receives the next criterion, so the caller can run the views one after another.
 * getDurationAnimatedValue formats an animated millisecond count as minutes, seconds and
 * milliseconds.
 */
package com.nortevan.contest.result

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.nortevan.trivia.PenaltyInfo
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writing this state recomposes getAnimationGoing, which then passes the new target to
 * animateIntAsState.
 */
private fun updateDataToAnimate(dataToAnimate: MutableState<Int>, newData: Int) {
    dataToAnimate.value = newData
}

@Composable
internal fun getAnimationGoing(
    state: ContestResultState,
    penaltyInfo: PenaltyInfo? = null,
    viewToAnimate: RankingCriterion,
    animationDuration: Int,
    initDelay: Long = 0,
    onComplete: (RankingCriterion) -> Unit
): Int {
    // This is remembered without keys, so the branch below stays on the first criterion passed at
    // this call site.
    val viewToAnimateState = remember { mutableStateOf(viewToAnimate) }
    // The target starts at 0, so each value counts up from zero; if the chosen field is null or
    // the criterion has no branch, the target stays 0.
    val dataToAnimateState = remember { mutableStateOf(0) }

    // Effects are keyed on Unit, so the target value is set once while the effect stays in composition
    when (getViewToAnimate(viewToAnimateState)) {
        RankingCriterion.ACCURACY -> {
            state.contestResult?.correctResponses?.let {
                LaunchedEffect(Unit) {
                    updateDataToAnimate(dataToAnimateState, it)
                }
            }
        }
        RankingCriterion.SPEED -> {
            state.contestResult?.speed?.let {
                LaunchedEffect(Unit) {
                    updateDataToAnimate(dataToAnimateState, it)
                }
            }
        }
        RankingCriterion.FINISH -> {
            state.contestResult?.finishTime?.let {
                LaunchedEffect(Unit) {
                    updateDataToAnimate(dataToAnimateState, it)
                }
            }
        }
        RankingCriterion.TICKETS -> {
            state.contestResult?.ticketsEarned?.let {
                LaunchedEffect(Unit) {
                    updateDataToAnimate(dataToAnimateState, it)
                }
            }
        }
        RankingCriterion.PENALTY -> {
            penaltyInfo?.duration?.let {
                LaunchedEffect(Unit) {
                    // Only the penalty waits initDelay milliseconds before setting its target,
                    // which delays its count-up.
                    delay(initDelay)
                    updateDataToAnimate(dataToAnimateState, it)
                }
            }
        }
        else -> {}

    }
    val dataToAnimateValueState = getDataToAnimate(dataToAnimateState)
    // The callback is re-created only when onComplete or viewToAnimate changes, and it passes the
    // entry after viewToAnimate in declaration order, so viewToAnimate must not be the last entry.
    val onAnimationEndCb = remember(onComplete, viewToAnimate) {
        return@remember { onComplete(RankingCriterion.values()[viewToAnimate.ordinal + 1]) }
    }

    return integerAnimator(dataToAnimateValueState, animationDuration, onAnimationEndCb)
}

private fun getViewToAnimate(viewToAnimateState: MutableState<RankingCriterion>): RankingCriterion {
    return viewToAnimateState.value
}

private fun getDataToAnimate(dataToAnimateState: MutableState<Int>): Int {
    return dataToAnimateState.value
}

@Composable
fun getDurationAnimatedValue(valueToAnimate: Int): String {
    val time = Date(valueToAnimate.toLong())
    // Formatting in UTC keeps the time zone offset out of the result: 75500 gives 01:15.500. Hours
    // are not shown, so 3600000 gives 00:00.000.
    return SimpleDateFormat("mm:ss.SSS", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time)
}

@Composable
private fun integerAnimator(valueToAnimate: Int, duration: Int, onComplete: () -> Unit): Int {
    val raisedFinishedListener = remember(onComplete) { { _: Int -> onComplete() } }
    val integerAnimatedValueState = animateIntAsState(
        targetValue = valueToAnimate,
        label = "",
        animationSpec = tween(durationMillis = duration),
        finishedListener = raisedFinishedListener
    )
    return getIntegerAnimatedValue(integerAnimatedValueState)
}

private fun getIntegerAnimatedValue(integerAnimatedValueState: State<Int>): Int {
    return integerAnimatedValueState.value
}
