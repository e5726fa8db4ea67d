package com.zenvavex.goat.user.repo.cache

import com.zenvavex.goat.rx.cache.ValueStore
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import io.reactivex.Observable
import io.reactivex.n

interface UserCache : ValueStore<User> {

    /**
     * read() runs inside the block given to n.j and may return null.
     */
    fun asSingle() = n.j {
        read()
    }

    fun asObservable(): Observable<UserResult>

}
