/*
 * Child graph supplying the countdown view model, opened with ContestCountdownModule.
 */
package com.zenvavex.goat.contest.di

import com.zenvavex.goat.contest.ui.countdown.BlackFridayCountdownViewModel

interface CountdownComponent {
    val countdownPresenter: BlackFridayCountdownViewModel?
}
