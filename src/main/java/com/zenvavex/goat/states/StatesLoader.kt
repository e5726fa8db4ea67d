package com.zenvavex.goat.states

import com.zenvavex.goat.repo.states.StatesRepository
import com.nortevan.address.State2

import io.reactivex.Observable

class StatesLoader(private val statesRepository: StatesRepository) {
    /**
     * Converts each entity list from the repository into State2 values and emits them as an
     * Observable.
     */
    fun getStatesForCountry(countryIsoCode: String): Observable<List<State2>> {
        return statesRepository.getStates(countryIsoCode)
                .map { stateEntityList -> stateEntityList.map { it.toState() } }
                .toObservable()
    }
}
