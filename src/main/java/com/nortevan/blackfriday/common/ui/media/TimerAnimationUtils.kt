/*
 * Turns a remaining-seconds count into localized "opens in" or "closes in" text, and runs a
 * once-per-second countdown that drives listener callbacks. startTimer measures the time left
 * until an Instant, fires its start-time callbacks, then collects tickerFlow in the caller's
 * scope. Each emitted value goes to the tick listener and the urgent check. Ending without
 * cancellation fires the end callback.
 */
package com.nortevan.blackfriday.common.ui.media

import android.content.res.Resources
import android.view.View
import android.view.ViewPropertyAnimator
import com.nortevan.blackfriday.common.ui.R
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

object TimerAnimationUtils {
    /**
     * Milliseconds for both fades.
     */
    private const val CTA_BUTTON_ANIMATION_DURATION = 1000L

    const val URGENT_SECONDS = 5 * 60L
    const val OPENS_IN_FIVE_MINUTES = 5 * 60
    const val CTA_BUTTON_CHANGE_EVERY_SECONDS = 3

    fun View.fadeIn(): ViewPropertyAnimator =
        animate().setDuration(CTA_BUTTON_ANIMATION_DURATION).alpha(1f)

    fun View.fadeOut(): ViewPropertyAnimator =
        animate().setDuration(CTA_BUTTON_ANIMATION_DURATION).alpha(0f)

    fun getTimerString(
        resources: Resources,
        isOpen: Boolean,
        secondsLeft: Long,
        isLineBreak: Boolean = false
    ): String {
        // Hours wrap at 24, so days are dropped: 90061 s gives 25 h, hence hours 1, minutes 1,
        // seconds 1.
        val hours =
            TimeUnit.SECONDS.toHours(secondsLeft) % TimeUnit.DAYS.toHours(
                1L
            )
        val minutes =
            TimeUnit.SECONDS.toMinutes(secondsLeft) % TimeUnit.HOURS.toMinutes(
                1L
            )
        val seconds =
            TimeUnit.SECONDS.toSeconds(secondsLeft) % TimeUnit.MINUTES.toSeconds(
                1L
            )

        // Format is chosen from the wrapped hours: 3725 s uses the hours text (1, 2, 5), 45 s the
        // seconds text, 125 s the minutes text (2, 5).
        return if (hours != 0L) {
            resources.getString(
                if (isOpen) if (isLineBreak) R.string.timerClosesInHoursWithSecondsWithLineBreak else R.string.timerClosesInHoursWithSeconds
                else if (isLineBreak) R.string.timerOpensInHoursWithSecondsWithLineBreak else R.string.timerOpensInHoursWithSeconds,
                hours,
                minutes,
                seconds,
            )
        } else if (secondsLeft < 60) {
            resources.getString(
                if (isOpen) if (isLineBreak) R.string.timerClosesInSecondsWithLineBreak else R.string.timerClosesInSeconds
                else if (isLineBreak) R.string.timerOpensInSecondsWithLineBreak else R.string.timerOpensInSeconds, secondsLeft
            )
        } else {
            resources.getString(
                if (isOpen) if (isLineBreak) R.string.timerClosesInMinutesWithLineBreak else R.string.timerClosesInMinutes
                else if (isLineBreak) R.string.timerOpensInMinutesWithLineBreak else R.string.timerOpensInMinutes,
                minutes,
                seconds
            )
        }
    }

    fun startTimer(
        opensInCountdownSeconds: Int = 0,
        scope: CoroutineScope,
        until: Instant,
        tickListener: (Long) -> Unit,
        urgentSecondsReachedListener: (() -> Unit)? = null,
        countDownEndedListener: (() -> Unit)? = null,
        timerNotStartedListener: ((Instant) -> Unit)? = null
    ): Job {
        // Negative when until is already past.
        val secondsLeft = Duration.between(Instant.now(), until).seconds

        return if (secondsLeft <= 0) {
            // Nothing is launched and no listener is called; the returned Job is new and active.
            Job()
        } else {
            // With a zero threshold the not-started callback fires whenever time remains.
            if ((secondsLeft > opensInCountdownSeconds || opensInCountdownSeconds == 0) && timerNotStartedListener != null) {
                timerNotStartedListener.invoke(until)
            }

            // Below 299 s the flow never emits 299, so the urgent callback fires here at once
            // instead.
            if (secondsLeft < URGENT_SECONDS - 1 && urgentSecondsReachedListener != null)
                urgentSecondsReachedListener.invoke()

            tickerFlow(secondsLeft)
                .onEach {
                // Ticks are forwarded only once below the threshold, or always when it is zero.
                if (it < opensInCountdownSeconds || opensInCountdownSeconds == 0)
                    tickListener(it)

                if (it == URGENT_SECONDS - 1) {
                    urgentSecondsReachedListener?.invoke()
                }
            }
                .onCompletion {
                    // Runs on normal completion and on failures, but not when the scope or Job is
                    // cancelled.
                    if (it !is CancellationException) {
                        countDownEndedListener?.invoke()
                    }
                }
                .launchIn(scope)
        }
    }

    /**
     * Emits start down to end inclusive, one second apart: start 3 emits 3, 2, 1, 0. If start is
     * below end, nothing is emitted.
     */
    fun tickerFlow(start: Long, end: Long = 0L) = flow {
        var next = start

        // Loops while next is at least end.
        while (if (next < end) false else if (end > next) false else true) {
            emit(next)
            delay(1_000)
            // Stops after emitting end so the count never goes below it.
            if (next == end) break
            next--
        }
    }
}
