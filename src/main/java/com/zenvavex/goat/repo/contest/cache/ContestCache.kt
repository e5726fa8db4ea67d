/*
 * Declares a single-contest store that can be written, read back, cleared and observed as a stream
 * of written entities.
 */
package com.zenvavex.goat.repo.contest.cache

import com.zenvavex.goat.repo.contest.model.ContestEntity

import io.reactivex.Observable

interface ContestCache {
    fun write(contestEntity: ContestEntity)

    fun read() : ContestEntity?

    fun clear()

    fun asObservable(): Observable<ContestEntity>
}
