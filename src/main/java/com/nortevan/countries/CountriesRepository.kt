/*
 * Holds the countries API service and a coroutine Mutex, both private.
 */
package com.nortevan.countries

import com.nortevan.countries.api.CountriesApiService
import kotlinx.coroutines.sync.Mutex

class CountriesRepository(
    private val api: CountriesApiService
) {
    private val mutex = Mutex()
}
