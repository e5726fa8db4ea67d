/*
 * Keeps the current user in an AtomicReference, null before the first write and after clear.
 */
package com.zenvavex.goat.user.repo.android.cache.memory

import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.models.UserResult
import com.zenvavex.goat.user.repo.cache.UserCache
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

class InMemoryUserCache : UserCache {

    private val user = AtomicReference<User>()

    /**
     * Completes at once with no items; CompositeUserCache does not call it and publishes changes
     * through its own relay.
     */
    override fun asObservable(): Observable<UserResult> {
        return Observable.empty()
    }

    override fun read(): User? {
        return user.get()
    }

    override fun write(value: User) {
        user.set(value)
    }

    override fun clear() {
        user.set(null)
    }


}
