/*
 * Trivia operations: one-shot reads of the current question, answer submission and loading, plus a
 * stream of trivia state.
 */
package com.zenvavex.goat.contest.trivia.domain

import com.zenvavex.goat.contest.model.TriviaState
import io.reactivex.Observable
import io.reactivex.Single

interface TriviaDomain {
    fun getCurrentQuestion(): Single<CurrentQuestionState>
    fun submitAnswer(questionNumber: Int, answerNumber: Int): Single<AnswerResult>
    /**
     * Implementations inherit this false default for forceFetch and cannot redeclare it.
     */
    fun loadTrivia(forceFetch: Boolean = false): Single<TriviaState>
    fun observeTriviaState(): Observable<TriviaState>
}
