/*
 * Handles a credit-prize click with three side effects in order: it logs the bubble message, emits
 * Dismissed on eventSubject, then saves the prize id as hidden in user preferences.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.CreditPrizeClicked

/**
 * Single Responsibility: Handles the CreditPrizeClicked intent.
 */
class RoundReadyHandler(private val viewModel: BlackFridayViewModel) : (CreditPrizeClicked) -> Unit {
    override fun invoke(creditPrizeClicked: CreditPrizeClicked) {
        viewModel.logAnalytics(creditPrizeClicked.bubbleMessage)
        viewModel.eventSubject.onNext(BlackFridayViewModel.Event.Dismissed)
        viewModel.userSharedPreferencesRepository.addHiddenPrize(creditPrizeClicked.prizeId)
    }
}
