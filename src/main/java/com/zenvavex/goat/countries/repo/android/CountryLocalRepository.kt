package com.zenvavex.goat.countries.repo.android

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.countries.repo.CountryRepository
import com.zenvavex.goat.countries.repo.cache.CountryCache
import com.zenvavex.goat.errors.NoSuchValueException
import io.reactivex.c0
import io.reactivex.d0

/**
 * Serves countries from CountryCache only and never reaches the API.
 */
class CountryLocalRepository constructor(
    private val countriesCache: CountryCache
) : CountryRepository {
    
    override fun getAllCountries(): c0<List<CountryEntity>> {
        return c0.e { emitAllCountriesFromCache(it) }
    }
    
    override fun getCountry(isoCode: String): c0<CountryEntity> {
        return c0.e { emitCountryFromCache(isoCode, it) }
    }
    
    private fun emitAllCountriesFromCache(emitter: d0<List<CountryEntity>>) {
        // Only NoSuchValueException becomes an error signal; any other exception from the cache
        // propagates out. No signal is sent once the emitter is disposed.
        try {
            if (!emitter.isDisposed) emitter.onSuccess(countriesCache.getAll())
        } catch (e: NoSuchValueException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
    
    private fun emitCountryFromCache(isoCode: String, emitter: d0<CountryEntity>) {
        try {
            if (!emitter.isDisposed) emitter.onSuccess(countriesCache.getByIsoCode(isoCode))
        } catch (e: NoSuchValueException) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
}
