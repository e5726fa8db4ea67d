/*
 * Declares the contract for loading the LinkageState list for a given country code.
 */
package com.nortevan.address.repo

import com.nortevan.address.LinkageState

interface AddressRepository2 {
    suspend fun getStatesByCountry(countryCode: String): List<LinkageState>
}
