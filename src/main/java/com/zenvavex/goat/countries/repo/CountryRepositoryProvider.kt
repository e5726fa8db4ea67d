/*
 * Single accessor that hands callers a CountryRepository instance.
 */
package com.zenvavex.goat.countries.repo

interface CountryRepositoryProvider {
    fun getCountriesRepository(): CountryRepository
}
