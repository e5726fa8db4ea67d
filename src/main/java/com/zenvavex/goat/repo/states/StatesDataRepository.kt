/*
 * Reads states cache-first: any error from the cache Single, a miss included, resumes with the
 * remote fetch, which also refills the cache.
 */
package com.zenvavex.goat.repo.states

import com.zenvavex.goat.repo.commons.model.StateEntity
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Single
import javax.inject.Inject

class StatesDataRepository @Inject constructor(
    private val cache: StatesCacheRepository,
    private val remote: StatesRemoteRepository
) : StatesRepository {
    /**
     * No matching stateCode gives an empty Optional rather than an error, so a code absent from a
     * loaded list still succeeds.
     */
    override fun getState(countryIsoCode: String, stateCode: String): Single<Optional<StateEntity>> =
        cache.get(countryIsoCode).onErrorResumeNext(remote.getStates(countryIsoCode))
            .map { states -> states.firstOrNull { it.stateCode == stateCode }.toOptional() }

    override fun getStates(countryIsoCode: String): Single<List<StateEntity>> =
        cache.get(countryIsoCode).onErrorResumeNext(remote.getStates(countryIsoCode))
}
