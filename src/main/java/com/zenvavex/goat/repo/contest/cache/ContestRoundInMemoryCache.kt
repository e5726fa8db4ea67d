/*
 * Holds contest rounds in a mutable map keyed by round id. Each write updates the map and then
 * publishes a copy of the whole map through a replaying relay, so subscribers get every round
 * written so far.
 */
package com.zenvavex.goat.repo.contest.cache

import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import javax.inject.Inject

class ContestRoundInMemoryCache @Inject constructor() : ContestRoundCache {
    private val contestRoundRef: HashMap<String, ContestRoundEntity> = HashMap()
    private val contestTriviaBehaviorSubject = BehaviorRelay.create<HashMap<String, ContestRoundEntity>>()



    override fun write(roundId: String, contestRoundEntity: ContestRoundEntity) {
        contestRoundRef[roundId] = contestRoundEntity
        // Emit a snapshot so distinctUntilChanged does not compare the map with itself
        contestTriviaBehaviorSubject.accept(HashMap(contestRoundRef))
    }

    override fun read(roundId: String): ContestRoundEntity? {
        return contestRoundRef[roundId]
    }

    override fun clear() {
        // Emits nothing, so current and new subscribers still get the last snapshot while read()
        // returns null.
        contestRoundRef.clear()
    }


    override fun asObservable(): Observable<HashMap<String, ContestRoundEntity>> {
        // Writing an entity equal to the stored one yields an equal snapshot, which is suppressed
        // here.
        return contestTriviaBehaviorSubject.hide().distinctUntilChanged()
    }
}
