/*
 * Declares the contest data operations used by the remote and combined repositories. Every method
 * has a default body that throws NotImplementedError, so each implementation overrides only the
 * operations it supports.
 */
package com.zenvavex.goat.repo.contest

import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.nortevan.protos.buying.black_friday.UserSurpriseDrop
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap

interface ContestRepository {

    /**
     * forceFetch defaults to true. Each throw runs when the method is called, not on subscription,
     * so calling an operation that was not overridden fails at once rather than through the
     * stream's error path.
     */
    fun getContest(forceFetch: Boolean = true): Maybe<ContestEntity> =
        throw NotImplementedError()

    fun saveContest(contestEntity: ContestEntity): Single<ContestEntity> =
        throw NotImplementedError()

    fun contestObs(): Observable<ContestEntity> =
        throw NotImplementedError()

    fun getActiveDrop(): Single<UserSurpriseDrop> =
        throw NotImplementedError()

    fun getContestRound(roundId: String): Maybe<ContestRoundEntity> =
        throw NotImplementedError()

    fun contestRoundObs(): Observable<HashMap<String, ContestRoundEntity>> =
        throw NotImplementedError()

    fun postPrizeTickets(
        activeRoundId: String,
        prizeId: String,
        entriesCount: Int,
        size: String?
    ): Single<ContestRoundEntity> =
        throw NotImplementedError()

    fun saveContestRound(
        roundId: String,
        contestRoundEntity: ContestRoundEntity
    ): Single<ContestRoundEntity> =
        throw NotImplementedError()
}
