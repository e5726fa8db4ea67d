package com.zenvavex.goat.contest.trivia.domain

import com.zenvavex.goat.contest.mapper.toTriviaState
import com.zenvavex.goat.contest.model.TriviaState
import com.zenvavex.goat.repo.contest.trivia.ContestTriviaRepository
import io.reactivex.Observable
import io.reactivex.Single

class TriviaDomainImpl(
    private val contestTriviaRepository: ContestTriviaRepository,
    private val triviaDomainCache: TriviaStateCache
): TriviaDomain {

    /**
     * Trivia without a current question maps to NoQuestion, not null.
     */
    override fun getCurrentQuestion(): Single<CurrentQuestionState> {
        return contestTriviaRepository.getContestTrivia()
            .u { contestTrivia ->
                contestTrivia.currentQuestion?.let { question ->
                    CurrentQuestionState.QuestionAvailable(question)
                } ?: CurrentQuestionState.NoQuestion
            }
    }

    /**
     * The response is also stored in the cache. A non-null bonusQuestionCorrect decides
     * correctness; otherwise a null lastCorrectAnswer gives false.
     */
    override fun submitAnswer(questionNumber: Int, answerNumber: Int): Single<AnswerResult> {
        return contestTriviaRepository.submitTriviaAnswer(
            questionNumber = questionNumber,
            answerNumber = answerNumber
        ).n { contestTrivia ->
            triviaDomainCache.setTriviaState(contestTrivia.toTriviaState())
                .d(Single.just(AnswerResult(
                    usersAnswer = answerNumber,
                    correctAnswer = contestTrivia.lastCorrectAnswer,
                    wasUserCorrect = contestTrivia.bonusQuestionCorrect ?:
                            (contestTrivia.lastCorrectAnswer == answerNumber)
                )))

        }
    }

    /**
     * The mapped state goes to setTriviaState, and the result comes from getTriviaState.
     */
    override fun loadTrivia(forceFetch: Boolean): Single<TriviaState> {
        return contestTriviaRepository.getContestTrivia(forceFetch)
            .u { it.toTriviaState() }
            .o { triviaDomainCache.setTriviaState(it) }
            .q()
            .d(triviaDomainCache.getTriviaState())
    }

    /**
     * Maps repository updates directly and never reads triviaDomainCache.
     */
    override fun observeTriviaState(): Observable<TriviaState> {
        return contestTriviaRepository.getContestTriviaObs().map { it.toTriviaState() }
    }
}
