/*
 * Keeps the latest contest in memory in two ways: an atomic reference serves synchronous reads,
 * and a replaying relay pushes each write to subscribers.
 */
package com.zenvavex.goat.repo.contest.cache

import com.zenvavex.goat.repo.contest.model.ContestEntity
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class ContestInMemoryCache @Inject constructor() : ContestCache {
    private val contestRef: AtomicReference<ContestEntity?> = AtomicReference()
    private val contestBehaviorSubject = BehaviorRelay.create<ContestEntity>()



    override fun write(contestEntity: ContestEntity) {
        contestRef.set(contestEntity)
        contestBehaviorSubject.accept(contestEntity)
    }

    override fun read(): ContestEntity? {
        return contestRef.get()
    }

    override fun clear() {
        // Only read() sees the clear; the relay keeps and replays the last written entity to new
        // subscribers.
        contestRef.set(null)
    }


    override fun asObservable(): Observable<ContestEntity> {
        // New subscribers get the latest write at once, and writing an equal entity again is not
        // re-emitted.
        return contestBehaviorSubject.hide().distinctUntilChanged()
    }
}
