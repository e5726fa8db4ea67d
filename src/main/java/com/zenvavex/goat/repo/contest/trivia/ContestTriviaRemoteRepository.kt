/*
 * Calls the contest API client and maps each response's data field to a ContestTriviaEntity, both
 * to fetch the current trivia and to submit an answer.
 */
package com.zenvavex.goat.repo.contest.trivia

import com.zenvavex.goat.contest.api.BlackFridayContestRepository
import com.zenvavex.goat.repo.contest.mapper.toEntity
import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity

import io.reactivex.Single
import javax.inject.Inject

class ContestTriviaRemoteRepository @Inject constructor(private val bfApiClient: BlackFridayContestRepository) {

    internal fun getContestTrivia() = bfApiClient.fetchCurrentTrivia().map {
        it.data.toEntity()
    }

    internal fun submitTriviaAnswer(
        triviaId: String,
        questionNumber: Int,
        answerNumber: Int
    ): Single<ContestTriviaEntity> {
        // The data repository caches the mapped entity after a submission.
        return bfApiClient.submitTriviaAnswer(triviaId, questionNumber, answerNumber)
            .map {
                it.data.toEntity()
            }
    }
}
