/*
 * Reloads the contest and, when it has an active round, fetches that round and fresh trivia, then
 * turns them into intents. Data flows from contest to round to trivia, and the three results are
 * emitted together in one fixed order: ContestUpdated, ContestRoundUpdated, then
 * UpdateTriviaState. A contest with no active round yields only NoOp.
 */
package com.zenvavex.goat.contest.ui.main

import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ContestRoundUpdated
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.ContestUpdated
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.NoOp
import com.zenvavex.goat.contest.ui.main.BlackFridayViewModel.ContestIntent.UpdateTriviaState

import io.reactivex.Observable
import io.reactivex.ObservableSource

class LoadContestStates(private val viewModel: BlackFridayViewModel) : (Long) -> ObservableSource<out BlackFridayViewModel.ContestIntent> {
    /**
     * The Long argument is never read, so every call reloads the same way whatever value triggers
     * it.
     */
    override fun invoke(count: Long): ObservableSource<out BlackFridayViewModel.ContestIntent> {
        val contest = viewModel.contestRepository.getContest()
        return contest.flatMapObservable { contestEntity ->
            val activeRoundId = contestEntity.activeRoundId
            if (activeRoundId != null) {
                // Errors from the contest, round or trivia sources are not caught here and end the
                // returned stream.
                val roundState =
                    viewModel.contestRepository.getContestRound(activeRoundId).toObservable()
                        .concatMap { round ->
                            viewModel.triviaContext.loadTrivia(true)
                                .flatMapObservable { trivia ->
                                    Observable.just(
                                        ContestUpdated(contestEntity),
                                        ContestRoundUpdated(round),
                                        UpdateTriviaState(trivia)
                                    )
                                }
                        }
                roundState
            } else {
                Observable.just(NoOp)
            }
        }
    }
}
