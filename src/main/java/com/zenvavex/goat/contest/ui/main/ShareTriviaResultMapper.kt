/*
 * Maps any loaded trivia entity to the NoOp intent, so the share stream ends without producing
 * further intent work.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent
import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity

internal object ShareTriviaResultMapper : (ContestTriviaEntity) -> ContestIntent.NoOp {
    override fun invoke(it: ContestTriviaEntity): ContestIntent.NoOp {
        return ContestIntent.NoOp
    }
}
