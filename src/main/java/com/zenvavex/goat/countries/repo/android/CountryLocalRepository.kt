/*
 * Serves countries from CountryCache as Singles. A cache miss, signalled by NoSuchValueError,
 * becomes an error emission that CachingCountryRepository uses as its cue to call the remote
 * source. The cache is read when the Single is subscribed, not when it is created.
 */
package com.zenvavex.goat.countries.repo.android

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.countries.repo.CountryRepository
import com.zenvavex.goat.countries.repo.cache.CountryCache
import com.zenvavex.goat.errors.NoSuchValueError
import io.reactivex.Single
import io.reactivex.SingleEmitter

class CountryLocalRepository constructor(
    private val countriesCache: CountryCache
) : CountryRepository {
    
    override fun getAllCountries(): Single<List<CountryEntity>> {
        return Single.create { emitAllCountriesFromCache(it) }
    }
    
    override fun getCountry(isoCode: String): Single<CountryEntity> {
        return Single.create { emitCountryFromCache(isoCode, it) }
    }
    
    private fun emitAllCountriesFromCache(emitter: SingleEmitter<List<CountryEntity>>) {
        // A disposed subscriber gets nothing, so no work is reported to a consumer that has gone
        // away.
        try {
            if (!emitter.isDisposed) emitter.onSuccess(countriesCache.getAll())
        } catch (e: NoSuchValueError) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
    
    private fun emitCountryFromCache(isoCode: String, emitter: SingleEmitter<CountryEntity>) {
        try {
            if (!emitter.isDisposed) emitter.onSuccess(countriesCache.getByIsoCode(isoCode))
        } catch (e: NoSuchValueError) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }
}
