/*
 * Wraps the contest API client, runs each call on the io scheduler and maps API responses into
 * contest entities. Only the fetch and post methods are overridden, so the save and observe
 * operations keep the interface defaults that throw NotImplementedError.
 */
package com.zenvavex.goat.repo.contest

import com.zenvavex.goat.contest.api.BlackFridayContestRepository
import com.zenvavex.goat.repo.contest.mapper.toEntity
import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.nortevan.protos.buying.black_friday.UserSurpriseDrop
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ContestRemoteRepository @Inject constructor(
    private val bfApiClient: BlackFridayContestRepository
) : ContestRepository {

    /**
     * forceFetch is ignored here, so every call goes to the network.
     */
    override fun getContest(forceFetch: Boolean): Maybe<ContestEntity> {
        return bfApiClient.fetchContest()
            .subscribeOn(Schedulers.io())
            .map {
                it.toEntity()
            }.toMaybe()
    }

    /**
     * Only the data field of the drop response is emitted.
     */
    override fun getActiveDrop(): Single<UserSurpriseDrop> {
        return bfApiClient.fetchActiveSurpriseDrop()
            .map {
                it.data
            }.subscribeOn(Schedulers.io())
    }

    override fun getContestRound(roundId: String): Maybe<ContestRoundEntity> {

        return bfApiClient.fetchContestRound(roundId)
            .subscribeOn(Schedulers.io())
            .map { contestRound ->
                contestRound.toEntity()
            }.toMaybe()

    }

    override fun postPrizeTickets(
        activeRoundId: String,
        prizeId: String,
        entriesCount: Int,
        size: String?
    ): Single<ContestRoundEntity> {
        // After the entry is created, reload the round it belongs to
        return bfApiClient.submitPrizeTickets(prizeId, entriesCount, size)
            .flatMap {
                // The submit response is discarded. A Single converted to Maybe never completes
                // empty, so toSingle fails only when the round fetch itself fails.
                getContestRound(activeRoundId).toSingle()
            }
            .subscribeOn(Schedulers.io())
    }
}
