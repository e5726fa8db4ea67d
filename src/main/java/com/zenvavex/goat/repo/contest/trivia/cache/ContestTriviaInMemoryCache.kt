/*
 * Keeps the latest trivia entity in memory in two places: an atomic reference for synchronous
 * reads and a replaying relay for subscribers. write feeds both.
 */
package com.zenvavex.goat.repo.contest.trivia.cache

import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

public class ContestTriviaInMemoryCache @Inject constructor() : ContestTriviaCache {

    private val contestTriviaRef: AtomicReference<ContestTriviaEntity> = AtomicReference()
    private val contestTriviaBehaviorSubject: BehaviorRelay<ContestTriviaEntity> = BehaviorRelay.create()

    /**
     * New subscribers receive the last written entity at once, and consecutive equal entities are
     * dropped. hide() exposes only the Observable side of the relay.
     */
    public override fun asObservable(): Observable<ContestTriviaEntity> = contestTriviaBehaviorSubject.hide()
        .distinctUntilChanged()

    /**
     * Resets only the reference; the relay still holds and replays the last written entity.
     */
    override fun clear() {
        contestTriviaRef.set(null)
    }

    override fun read(): ContestTriviaEntity = contestTriviaRef.get()

    override fun write(contestTriviaEntity: ContestTriviaEntity) {
        contestTriviaRef.set(contestTriviaEntity)
        contestTriviaBehaviorSubject.accept(contestTriviaEntity)
    }

}
