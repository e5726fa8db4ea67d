package com.nortevan.entertickets

import kotlin.math.max
import kotlinx.coroutines.delay

/**
 * Runs a given suspending [task] at increasing rates (decreasing intervals) between the given bounds.
 *
 * @param initialInterval   Determines the starting period length between invocations.
 * @param speedupInterval   Amount to speed up after each [task] call.
 * @param minimumInterval   Lower bound for the interval length - the maximum rate bound.
 */
internal class AdaptiveIntervalRunner(
    initialInterval: Long,
    private val speedupInterval: Long,
    private val minimumInterval: Long,
) {
    private var currentInterval = initialInterval

    /**
     * The interval is clamped at the minimum; with 1000, 300 and 500 it goes 700, then 500, and
     * stays there.
     */
    private fun shrinkInterval() {
        if (currentInterval != minimumInterval) {
            currentInterval = max(currentInterval - speedupInterval, minimumInterval)
        }
    }

    suspend fun runRepeatedly(task: suspend () -> Unit) {
        // The first task runs at once, and the interval shrinks before the first wait.
        task()
        shrinkInterval()
        delay(currentInterval)
        runRepeatedly(task)
    }
}
