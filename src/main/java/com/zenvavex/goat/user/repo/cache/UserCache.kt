package com.zenvavex.goat.user.repo.cache

import com.zenvavex.goat.rx.cache.ValueStore
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import io.reactivex.Observable
import io.reactivex.Maybe

interface UserCache : ValueStore<User> {

    /**
     * read() runs inside the block given to Maybe.fromCallable and may return null.
     */
    fun asSingle() = Maybe.fromCallable<User> {
        read()
    }

    fun asObservable(): Observable<UserResult>

}
