/*
 * Joins the cache and remote repositories behind ContestTriviaRepository. Reads go to the remote
 * source when forced or when the cache read fails. Every entity either path yields is written back
 * to the cache before it is emitted. Submitting an answer first resolves the current trivia for
 * its id, then posts the answer and caches the entity that comes back.
 */
package com.zenvavex.goat.repo.contest.trivia

import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity

import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ContestTriviaDataRepository @Inject constructor(
    private val cacheRepo: ContestTriviaCacheRepository,
    private val remoteRepo: ContestTriviaRemoteRepository
) : ContestTriviaRepository {

    override fun getContestTrivia(forceFetch: Boolean): Single<ContestTriviaEntity> {
        return if (forceFetch)
            remoteRepo.getContestTrivia()
                .flatMap { entity ->
                    cacheRepo.saveContestTrivia(entity)
                }
        else {
            // Any error from the cache read, not only a miss, switches to the remote fetch, and
            // even a cache hit is saved again.
            cacheRepo.getContestTrivia()
                .onErrorResumeNext(remoteRepo.getContestTrivia())
                .flatMap { entity ->
                    cacheRepo.saveContestTrivia(entity)
                }
        }
    }

    override fun getContestTriviaObs(): Observable<ContestTriviaEntity> {
        return cacheRepo.getContestTriviaObs()
    }

    override fun submitTriviaAnswer(questionNumber: Int, answerNumber: Int): Single<ContestTriviaEntity> {

        // Without a forced fetch, the trivia id comes from the cache when it holds an entity.
        return getContestTrivia(false)
            .flatMap { entity ->
                remoteRepo.submitTriviaAnswer(entity.triviaId, questionNumber, answerNumber)
            }
            .flatMap { entity ->
                cacheRepo.saveContestTrivia(entity)
            }
    }
}
