/*
 * Wraps a contest round in a ContestRoundUpdated intent, letting round data join the stream of
 * contest intents alongside user actions.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ContestRoundUpdated
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity

/**
 * Single Responsibility: Map round to round state.
 */
object ContestRoundToState : (ContestRoundEntity) -> ContestRoundUpdated {
    override fun invoke(contestRound: ContestRoundEntity): ContestRoundUpdated {
        return ContestRoundUpdated(contestRound)
    }
}
