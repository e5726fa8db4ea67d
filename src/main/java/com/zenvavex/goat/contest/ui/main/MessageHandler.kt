/*
 * Reacts to a ShowEnterTickets intent by pushing a ShowEnterTickets event with the same prize onto
 * the view model's eventSubject; it returns nothing and only has this side effect.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ShowEnterTickets as EnterTicketsClicked

/**
 * Single Responsibility: Handles the EnterTicketsClicked intent.
 */
class MessageHandler(private val viewModel: BlackFridayViewModel) : (EnterTicketsClicked) -> Unit {
    override fun invoke(it: EnterTicketsClicked) {
        viewModel.eventSubject.onNext(
            BlackFridayViewModel.Event.ShowEnterTickets(
                it.prize
            )
        )
    }

}
