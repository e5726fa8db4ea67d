/*
 * Adapts AddressRepository2 to StateSource: getStates passes the country code to
 * getStatesByCountry and returns that list as is.
 */
package com.nortevan.address

import com.nortevan.address.repo.AddressRepository2

class AddressFormRepositoryAdapter(
    private val addressFormRepository: AddressRepository2
) : StateSource {
    override suspend fun getStates(countryCode: String): List<LinkageState> {
        return addressFormRepository.getStatesByCountry(countryCode)
    }
}
