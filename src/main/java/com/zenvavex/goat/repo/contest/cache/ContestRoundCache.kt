/*
 * Declares a cache of contest rounds keyed by round id, readable per round and observable as the
 * whole map.
 */
package com.zenvavex.goat.repo.contest.cache

import com.zenvavex.goat.repo.contest.model.ContestRoundEntity

import io.reactivex.Observable

interface ContestRoundCache {
    fun write(roundId: String, contestRoundEntity: ContestRoundEntity)

    fun read(roundId: String): ContestRoundEntity?

    fun clear()

    fun asObservable(): Observable<HashMap<String, ContestRoundEntity>>
}
