/*
 * Holds countries in memory keyed by iso code, and reports a missing code or an empty cache by
 * throwing NoSuchValueError instead of returning null or an empty list.
 */
package com.zenvavex.goat.countries.repo.android.cache

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.countries.repo.cache.CountryCache
import com.zenvavex.goat.errors.NoSuchValueError

class InMemoryCountryCache : CountryCache {
    // maps iso code to CountryEntity
    private val countriesByIso = mutableMapOf<String, CountryEntity>()

    override fun getByIsoCode(isoCode: String): CountryEntity {
        return countriesByIso[isoCode]
            ?: throw NoSuchValueError("No country with iso code '$isoCode' found")
    }

    override fun saveAll(countries: List<CountryEntity>) {
        countries.forEach { country ->
            save(country)
        }
    }

    fun save(country: CountryEntity) {
        // A duplicate iso code overwrites the earlier entry, so saveAll keeps the last country
        // given for each code.
        countriesByIso[country.isoCode] = country
    }

    override fun getAll(): List<CountryEntity> {
        val countries = countriesByIso.values.toList()
        // An empty cache throws here, so callers see it as a miss rather than an empty result.
        if (countries.isEmpty()) {
            throw NoSuchValueError("No countries found in cache")
        }

        return countries
    }
}
