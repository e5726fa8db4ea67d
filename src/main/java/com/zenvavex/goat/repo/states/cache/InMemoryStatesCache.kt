/*
 * Keeps state lists per country ISO code in a plain map, filled by the remote repository and read
 * by the cache repository.
 */
package com.zenvavex.goat.repo.states.cache

import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.repo.commons.model.StateEntity
import javax.inject.Inject

class InMemoryStatesCache @Inject constructor() {
    private val map = mutableMapOf<String, List<StateEntity>>()

    fun get(countryIsoCode: String): List<StateEntity> {
        // A missing key and an empty list are both treated as a miss that throws NoSuchValueError;
        // a hit returns a copy of the stored list.
        val list = map[countryIsoCode]?.toMutableList()
        if (list == null || list.isEmpty()) {
            throw NoSuchValueError("No states found in cache for that country")
        }
        return list
    }

    fun put(countryIsoCode: String, states: List<StateEntity>) {
        map[countryIsoCode] = states
    }
}
