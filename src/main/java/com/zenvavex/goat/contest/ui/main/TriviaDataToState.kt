/*
 * Wraps a loaded TriviaState in an UpdateTriviaState intent so trivia results can be emitted
 * alongside other contest intents.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.UpdateTriviaState

/**
 * Single Responsibility: Map TriviaState to Intent.
 */
object TriviaDataToState : (TriviaState) -> UpdateTriviaState {
    override fun invoke(triviaData: TriviaState): UpdateTriviaState {
        return UpdateTriviaState(triviaData)
    }
}
