/*
 * Turns repository trivia data into domain results. Answering and loading map the repository data
 * to TriviaState and store it in the shared TriviaStateCache. Loading then reads the state back
 * from the cache, and falls back to it when the fetch fails. observeTriviaState maps the
 * repository stream directly and never touches the cache.
 */
package com.zenvavex.goat.contest.trivia.domain

import com.zenvavex.goat.contest.mapper.toContestTrivia
import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaRepository
import io.reactivex.Observable
import io.reactivex.Single

class TriviaDomainImpl(
    private val contestTriviaRepository: ContestTriviaRepository,
    private val triviaDomainCache: TriviaStateCache
): TriviaDomain {

    /**
     * Wraps the repository's current question, or gives NoQuestion when it is null.
     */
    override fun getCurrentQuestion(): Single<CurrentQuestionState> {
        return contestTriviaRepository.getContestTrivia()
            .map { contestTrivia ->
                contestTrivia.currentQuestion?.let { question ->
                    CurrentQuestionState.QuestionAvailable(question)
                } ?: CurrentQuestionState.NoQuestion
            }
    }

    /**
     * The verdict takes the bonusQuestionCorrect flag when it is present. Only when it is null is
     * the answer compared with lastCorrectAnswer: answer 2 against lastCorrectAnswer 2 gives true,
     * and against a null gives false.
     */
    override fun submitAnswer(questionNumber: Int, answerNumber: Int): Single<AnswerResult> {
        // The cache write completes before the result is emitted, so a following getTriviaState
        // sees the answered state.
        return contestTriviaRepository.submitTriviaAnswer(
            questionNumber = questionNumber,
            answerNumber = answerNumber
        ).flatMap { contestTrivia ->
            triviaDomainCache.setTriviaState(contestTrivia.toContestTrivia())
                .andThen(Single.just(AnswerResult(
                    usersAnswer = answerNumber,
                    correctAnswer = contestTrivia.lastCorrectAnswer,
                    wasUserCorrect = contestTrivia.bonusQuestionCorrect ?:
                            (contestTrivia.lastCorrectAnswer == answerNumber)
                )))

        }
    }

    override fun loadTrivia(forceFetch: Boolean): Single<TriviaState> {
        return contestTriviaRepository.getContestTrivia(forceFetch)
            .map { it.toContestTrivia() }
            .flatMap { triviaState ->
                triviaDomainCache.setTriviaState(triviaState)
                    .andThen(triviaDomainCache.getTriviaState())
            }
            // A failed load falls back to the state cached earlier; with none cached yet the error
            // reaches the caller.
            .onErrorResumeNext { error: Throwable -> triviaDomainCache.getTriviaStateOrError(error) }
    }

    override fun observeTriviaState(): Observable<TriviaState> {
        return contestTriviaRepository.getContestTriviaObs().map { it.toContestTrivia() }
    }
}
