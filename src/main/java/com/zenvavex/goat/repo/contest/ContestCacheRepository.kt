/*
 * Implements the contest repository purely over two local caches: a single contest, and rounds
 * keyed by round id. Reads are wrapped in Maybe and writes in Single. Each cache call runs only on
 * subscription. The observable methods pass the caches' streams through unchanged.
 */
package com.zenvavex.goat.repo.contest

import com.zenvavex.goat.repo.contest.cache.ContestCache
import com.zenvavex.goat.repo.contest.cache.ContestRoundCache
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Maybe
import java.util.HashMap
import javax.inject.Inject

class ContestCacheRepository @Inject constructor(
    private val contestCache: ContestCache,
    private val contestRoundCache: ContestRoundCache,
) : ContestRepository {

    override fun contestObs(): Observable<ContestEntity> {
        return contestCache.asObservable()
    }

    override fun contestRoundObs(): Observable<HashMap<String, ContestRoundEntity>> {
        return contestRoundCache.asObservable()
    }

    /**
     * forceFetch is ignored. Maybe.fromCallable completes empty when read returns null; otherwise
     * it emits the cached contest.
     */
    override fun getContest(forceFetch: Boolean): Maybe<ContestEntity> {
        return Maybe.fromCallable { contestCache.read() }
    }

    override fun getContestRound(roundId: String): Maybe<ContestRoundEntity> {
        return Maybe.fromCallable { contestRoundCache.read(roundId) }
    }

    /**
     * Emits the same entity it was given once the write returns; a throwing write becomes an error
     * signal instead.
     */
    override fun saveContest(contestEntity: ContestEntity): Single<ContestEntity> {
        return Single.fromCallable {
            contestCache.write(contestEntity)
            contestEntity
        }
    }

    override fun saveContestRound(roundId: String, contestRoundEntity: ContestRoundEntity): Single<ContestRoundEntity> {
        return Single.fromCallable {
            contestRoundCache.write(roundId, contestRoundEntity)
            contestRoundEntity
        }
    }
}
