/*
 * Accessor for a CountryRepository, implemented here by CountriesRepoComponent.
 */
package com.zenvavex.goat.countries.repo.android

import com.zenvavex.goat.countries.repo.CountryRepository

interface AndroidCountryRepositoryProvider {
    fun getRepository(): CountryRepository
}
