package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.ContestViewModel.ContestIntent.EnterTicketsClicked

/**
 * Single Responsibility: Handles the EnterTicketsClicked intent.
 */
class MessageHandler(private val viewModel: ContestViewModel) : (EnterTicketsClicked) -> Unit {
    /**
     * Emits one ShowEnterTickets event per click with the prize unchanged; nothing is logged here.
     */
    override fun invoke(it: EnterTicketsClicked) {
        viewModel.eventSubject.onNext(
            ContestViewModel.ContestEvent.ShowEnterTickets(
                it.prize
            )
        )
    }

}
