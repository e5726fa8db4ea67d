/*
 * Handles a ViewPrize intent by emitting a ShowContestWinner event with its round and prize ids,
 * then logging its bubble message to analytics.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ViewPrize

/**
 * Single Responsibility: Handles the ViewPrize intent.
 */
class StatusChangeHandler(private val viewModel: BlackFridayViewModel) : (ViewPrize) -> Unit {
    override fun invoke(viewPrize: ViewPrize) {
        viewModel.eventSubject.onNext(
            BlackFridayViewModel.Event.ShowContestWinner(
                viewPrize.roundId,
                viewPrize.prizeId
            )
        )
        viewModel.logAnalytics(viewPrize.bubbleMessage)
    }

}
