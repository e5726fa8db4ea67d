/*
 * Wraps a round entity in ContestRoundUpdated; it does the same as ContestRoundToState under a
 * different name.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ContestRoundUpdated
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity

object RoundToRoundState : (ContestRoundEntity) -> ContestRoundUpdated {
    override fun invoke(round: ContestRoundEntity): ContestRoundUpdated {
        return ContestRoundUpdated(round)
    }
}
