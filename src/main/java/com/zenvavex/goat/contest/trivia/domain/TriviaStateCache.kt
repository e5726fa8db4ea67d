/*
 * Keeps the latest TriviaState in a BehaviorRelay, which replays its last value to new
 * subscribers.
 */
package com.zenvavex.goat.contest.trivia.domain

import com.zenvavex.goat.contest.model.TriviaState
import io.reactivex.Single

class TriviaStateCache {
    /**
     * Starts empty, so getTriviaState waits for the first setTriviaState instead of failing.
     */
    private val triviaStateRelay = com.jakewharton.rxrelay2.BehaviorRelay.create<TriviaState>()

    fun getTriviaState(): Single<TriviaState> =
        triviaStateRelay.firstOrError()

    /**
     * The state stored last, or [error] when none was stored yet.
     */
    fun getTriviaStateOrError(error: Throwable): Single<TriviaState> =
        triviaStateRelay.value?.let { Single.just(it) } ?: Single.error(error)

    /**
     * fromAction defers accept until subscription, so nothing is stored unless the Completable is
     * subscribed.
     */
    fun setTriviaState(triviaState: TriviaState): io.reactivex.Completable =
        io.reactivex.Completable.fromAction { triviaStateRelay.accept(triviaState) }
}
