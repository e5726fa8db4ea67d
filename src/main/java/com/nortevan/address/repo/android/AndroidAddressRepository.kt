/*
 * Returns a country's states cache-first. A cached list is returned as it is; otherwise the remote
 * repository is queried and its result is stored before being returned.
 */
package com.nortevan.address.repo.android

import com.nortevan.address.LinkageState
import com.nortevan.address.repo.AddressRepository2
import com.nortevan.address.repo.cache.StateCache

internal class AndroidAddressRepository(
    private val addressFormRemoteRepository: RemoteAddressRepository,
    private val allStatesCache: StateCache,
) : AddressRepository2 {

    override suspend fun getStatesByCountry(countryCode: String): List<LinkageState> {
        val cache = allStatesCache.loadStates(countryCode = countryCode)
        // Only null counts as a miss, so a cached empty list is still returned without a network
        // call.
        if (cache != null) {
            return cache
        }
        val statesByCountry = addressFormRemoteRepository.getStatesByCountry(countryCode = countryCode)
        // Saving before returning lets the next call for the same code skip the remote fetch.
        allStatesCache.saveStates(countryCode = countryCode, states = statesByCountry)
        return statesByCountry
    }
}
