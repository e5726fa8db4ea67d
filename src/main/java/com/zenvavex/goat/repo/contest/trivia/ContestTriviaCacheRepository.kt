/*
 * Adapts ContestTriviaCache to RxJava: a cache miss, signalled by NoSuchValueError, becomes the
 * error of the read Single, and the cache's observable is handed out unchanged.
 */
package com.zenvavex.goat.repo.contest.trivia

import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity
import com.zenvavex.goat.repo.contest.trivia.cache.ContestTriviaCache

import io.reactivex.Single
import javax.inject.Inject

class ContestTriviaCacheRepository @Inject constructor(private val cache: ContestTriviaCache) {

    internal fun getContestTrivia() = Single.create<ContestTriviaEntity> { emitter ->
        try {
            val entity = cache.read()
            if (!emitter.isDisposed) emitter.onSuccess(entity)
        } catch (e: NoSuchValueError) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

    internal fun getContestTriviaObs() = cache.asObservable()

    /**
     * Nothing is written until subscription, and the Single then emits the same entity it stored,
     * so callers can chain on it.
     */
    internal fun saveContestTrivia(contestTriviaEntity: ContestTriviaEntity) = Single.fromCallable {
        cache.write(contestTriviaEntity)
        contestTriviaEntity
    }
}
