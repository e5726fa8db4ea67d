/*
 * Stores countries and reads them back, either one at a time by iso code, which may throw
 * NoSuchValueError, or all together.
 */
package com.zenvavex.goat.countries.repo.cache

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.errors.NoSuchValueError

interface CountryCache {
    @Throws(NoSuchValueError::class)
    fun getByIsoCode(isoCode: String): CountryEntity
    fun saveAll(countries: List<CountryEntity>)
    fun getAll(): List<CountryEntity>
}
