/*
 * Exposes the in-memory states cache as an RxJava Single that succeeds with a country's cached
 * states or fails when none are stored.
 */
package com.zenvavex.goat.repo.states

import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.repo.commons.model.StateEntity
import com.zenvavex.goat.repo.states.cache.InMemoryStatesCache
import io.reactivex.Single
import javax.inject.Inject

class StatesCacheRepository @Inject constructor(private val inMemoryStatesCache: InMemoryStatesCache) {
    fun get(countryIsoCode: String): Single<List<StateEntity>> =
        Single.create { emitter ->
            try {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(inMemoryStatesCache.get(countryIsoCode))
                }
            } catch (error: NoSuchValueError) {
                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }
}
