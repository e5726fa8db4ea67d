/*
 * Combines the cache and remote contest sources. Contest and round reads go to the server, or to
 * the cache first for a non-forced contest read. Each fetched contest or round is passed through
 * cacheRepo's save before being emitted, so the cache's observable streams receive data from both
 * sources. The drop lookup skips the cache entirely.
 */
package com.zenvavex.goat.repo.contest

import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.nortevan.protos.buying.black_friday.UserSurpriseDrop
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

class ContestDataRepository @Inject constructor(
    private val cacheRepo: ContestCacheRepository,
    private val remoteRepo: ContestRemoteRepository
) : ContestRepository {

    override fun getContest(forceFetch: Boolean): Maybe<ContestEntity> {
        return if (forceFetch) {
            remoteRepo.getContest().flatMap {
                cacheRepo.saveContest(it).toMaybe()
            }
        } else {
            // The server is asked only when the cache completes empty. Whichever value arrives,
            // cached or remote, is saved again, and the saved result is what gets emitted.
            cacheRepo.getContest()
                .switchIfEmpty(remoteRepo.getContest()).flatMap {
                    cacheRepo.saveContest(it).toMaybe()
                }
        }
    }

    override fun contestObs(): Observable<ContestEntity> {
        return cacheRepo.contestObs()
    }

    override fun getActiveDrop(): Single<UserSurpriseDrop> {
        return remoteRepo.getActiveDrop()
    }

    override fun getContestRound(roundId: String): Maybe<ContestRoundEntity> {
        return remoteRepo.getContestRound(roundId).flatMap {
            cacheRepo.saveContestRound(roundId, it).toMaybe()
        }
    }

    override fun contestRoundObs(): Observable<HashMap<String, ContestRoundEntity>> {
        return cacheRepo.contestRoundObs()
    }

    override fun postPrizeTickets(
        activeRoundId: String,
        prizeId: String,
        entriesCount: Int,
        size: String?
    ): Single<ContestRoundEntity> {
        // The round returned after posting tickets is saved under activeRoundId before being
        // returned.
        return remoteRepo.postPrizeTickets(activeRoundId, prizeId, entriesCount, size)
            .flatMap {
                cacheRepo.saveContestRound(activeRoundId, it)
            }
    }
}
