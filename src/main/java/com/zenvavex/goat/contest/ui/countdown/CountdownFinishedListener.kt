/*
 * Callback a countdown's target controller implements to learn the countdown reached zero.
 */
package com.zenvavex.goat.contest.ui.countdown

interface CountdownFinishedListener {
    fun onCountdownFinished()
}
