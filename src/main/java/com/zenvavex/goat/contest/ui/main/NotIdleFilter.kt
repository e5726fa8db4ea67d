/*
 * Predicate that rejects the NoOp intent, for example the value LoadContestStates emits when a
 * contest has no active round.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.NoOp

/**
 * Single Responsibility: Filter out NoOp state.
 */
object NotIdleFilter : (BlackFridayViewModel.ContestIntent) -> Boolean {
    override fun invoke(state: BlackFridayViewModel.ContestIntent): Boolean {
        return state != NoOp
    }
}
