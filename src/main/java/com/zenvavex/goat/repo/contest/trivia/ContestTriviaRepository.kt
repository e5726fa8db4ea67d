/*
 * Declares trivia reads, cache observation and answer submission. Each method has a default body
 * that throws NotImplementedError, so an implementation must override every method its callers
 * use, and forceFetch defaults to false.
 */
package com.zenvavex.goat.repo.contest.trivia

import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity

import io.reactivex.Observable
import io.reactivex.Single

interface ContestTriviaRepository {

    fun getContestTrivia(forceFetch: Boolean = false): Single<ContestTriviaEntity> {
        throw NotImplementedError()
    }

    fun getContestTriviaObs(): Observable<ContestTriviaEntity> {
        throw NotImplementedError()
    }

    fun submitTriviaAnswer(questionNumber: Int, answerNumber: Int): Single<ContestTriviaEntity> {
        throw NotImplementedError()
    }
}
