package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.SurpriseDropClicked

/**
 * Single Responsibility: Ignores the SurpriseDropClicked intent.
 */
object NoOpHandler : (SurpriseDropClicked) -> Unit {
    /**
     * Accepts SurpriseDropClicked and does nothing: no event, log or preference write.
     */
    override fun invoke(intent: SurpriseDropClicked) {
    }
}
