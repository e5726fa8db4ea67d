/*
 * Fetches a country's states from the API on the io scheduler, maps the response to entities and
 * stores them in the shared in-memory cache, so later cache lookups for that country succeed.
 */
package com.zenvavex.goat.repo.states

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.repo.commons.model.StateEntity
import com.zenvavex.goat.repo.states.cache.InMemoryStatesCache
import com.zenvavex.goat.repo.states.mapper.toEntities
import com.gojuno.koptional.Optional
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StatesRemoteRepository @Inject constructor(
    private val apiClient: GoatApiClient,
    private val inMemoryStatesCache: InMemoryStatesCache
) : StatesRepository {
    /**
     * The interface default throws NotImplementedError, so calling this fails.
     */
    override fun getState(countryIsoCode: String, stateCode: String): Single<Optional<StateEntity>> =
        super.getState(countryIsoCode, stateCode)

    override fun getStates(countryIsoCode: String): Single<List<StateEntity>> =
        apiClient.getStates(countryIsoCode)
            .subscribeOn(Schedulers.io())
            .map { it.toEntities() }
            .doOnSuccess { inMemoryStatesCache.put(countryIsoCode, it) }
}
