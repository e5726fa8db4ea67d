/*
 * Contract for a single-slot store of the contest trivia entity, which can be read directly or
 * observed as a stream of writes.
 */
package com.zenvavex.goat.repo.contest.trivia.cache

import com.zenvavex.goat.repo.contest.model.ContestTriviaEntity

import io.reactivex.Observable

public interface ContestTriviaCache {

    public fun asObservable(): Observable<ContestTriviaEntity>

    public fun clear()

    public fun read(): ContestTriviaEntity

    public fun write(contestTriviaEntity: ContestTriviaEntity)

}
