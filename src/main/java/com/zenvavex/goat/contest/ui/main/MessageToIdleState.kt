/*
 * Maps a ShowEnterTickets intent to NoOp, so the click produces no state change of its own.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ShowEnterTickets as EnterTicketsClicked
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.NoOp

object MessageToIdleState : (EnterTicketsClicked) -> NoOp {
    override fun invoke(it: EnterTicketsClicked): NoOp {
        return NoOp
    }
}
