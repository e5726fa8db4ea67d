package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.ContestViewModel.ContestIntent.NoOp

/**
 * Single Responsibility: Filter out NoOp state.
 */
object NotIdleFilter : (ContestViewModel.ContestIntent) -> Boolean {
    /**
     * Compares against the NoOp singleton, so idle ticks and handled clicks are dropped and only
     * intents that carry data pass.
     */
    override fun invoke(state: ContestViewModel.ContestIntent): Boolean {
        return state != NoOp
    }
}
