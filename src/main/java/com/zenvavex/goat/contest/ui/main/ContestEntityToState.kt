/*
 * Wraps a loaded contest in a ContestUpdated intent so contest data can travel down the same
 * stream as user intents.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ContestUpdated
import com.zenvavex.goat.repo.contest.model.ContestEntity

/**
 * Single Responsibility: Map contest to contest state.
 */
object ContestEntityToState : (ContestEntity) -> ContestUpdated {
    override fun invoke(contestEntity: ContestEntity): ContestUpdated {
        return ContestUpdated(contestEntity)
    }
}
