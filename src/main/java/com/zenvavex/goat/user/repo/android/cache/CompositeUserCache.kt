/*
 * Joins an in-memory and a Paper-backed user cache, reading memory first and writing or clearing
 * both, and mirrors each write or clear as LoggedIn or LoggedOut on a relay.
 */
package com.zenvavex.goat.user.repo.android.cache

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.repo.android.cache.memory.InMemoryUserCache
import com.zenvavex.goat.user.repo.android.cache.paper.PaperUserCache
import com.zenvavex.goat.user.repo.cache.UserCache
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

internal class CompositeUserCache(
    inMemoryCache: InMemoryUserCache,
    prefsCache: PaperUserCache
) : UserCache {
    private val memoryCache = inMemoryCache
    private val paperCache = prefsCache

    /**
     * Built on the first access from asObservable, write or clear and seeded from read(); if write
     * comes first, read() already sees the new user, so LoggedIn is seeded, then sent again.
     */
    private val lazyBehaviorSubject = lazy {
        val initialUser = read()

        BehaviorRelay.createDefault(
            // To handle the case where there is a cached user stored when
            // we first start up.
            if (initialUser == null) {
                UserResult.LoggedOut
            } else {
                UserResult.LoggedIn(initialUser)
            }
        )
    }
    private val behaviorSubject by lazyBehaviorSubject

    /**
     * share() gives concurrent subscribers one relay subscription, so one joining while others are
     * active misses the current value.
     */
    override fun asObservable(): Observable<UserResult> = behaviorSubject.share().hide()

    override fun read(): User? {
        val memoryUser = memoryCache.read()
        if (memoryUser == null) {
            return paperCache.read()
        } else {
            return memoryUser
        }
    }

    override fun clear() {
        memoryCache.clear()
        paperCache.clear()
        behaviorSubject?.accept(UserResult.LoggedOut)
    }

    override fun write(value: User) {
        memoryCache.write(value)
        paperCache.write(value)
        behaviorSubject?.accept(UserResult.LoggedIn(value))
    }
}
