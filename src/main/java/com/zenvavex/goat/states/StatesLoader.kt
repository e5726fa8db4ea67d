package com.zenvavex.goat.states

import com.zenvavex.goat.repo.states.StatesRepository
import com.nortevan.address.State

import io.reactivex.Observable

class StatesLoader(private val statesRepository: StatesRepository) {
    /**
     * Converts each entity list from the repository into State values and emits them as an
     * Observable.
     */
    fun getStatesForCountry(countryIsoCode: String): Observable<List<State>> {
        return statesRepository.getStates(countryIsoCode)
                .map { stateEntityList -> stateEntityList.map { it.toState() } }
                .toObservable()
    }
}
