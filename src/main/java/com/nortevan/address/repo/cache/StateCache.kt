/*
 * Declares suspending save and load of linkage-state lists keyed by country code.
 */
package com.nortevan.address.repo.cache

import com.nortevan.address.LinkageState

interface StateCache {
    suspend fun saveStates(countryCode: String, states: List<LinkageState>)
    suspend fun loadStates(countryCode: String): List<LinkageState>?
}
