/*
 * Contract for states lookups whose default bodies throw NotImplementedError, so an implementation
 * that overrides only one method fails at runtime when the other is called.
 */
package com.zenvavex.goat.repo.states

import com.zenvavex.goat.repo.commons.model.StateEntity
import com.gojuno.koptional.Optional
import io.reactivex.Single

interface StatesRepository {
    fun getState(countryIsoCode: String, stateCode: String): Single<Optional<StateEntity>> {
        throw NotImplementedError()
    }

    fun getStates(countryIsoCode: String): Single<List<StateEntity>> {
        throw NotImplementedError()
    }
}
