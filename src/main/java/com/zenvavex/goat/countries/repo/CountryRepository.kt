/*
 * Defines how country entities are read as RxJava Singles. Only getAllCountries has no default
 * body, so it is the one member every implementation must supply.
 */
package com.zenvavex.goat.countries.repo

import com.zenvavex.goat.countries.models.CountryEntity
import io.reactivex.Single

interface CountryRepository {
    
    fun getCountry(isoCode: String): Single<CountryEntity> {
        TODO()
    }
    
    fun searchCountries(text: String): Single<List<CountryEntity>> {
        TODO()
    }
    
    fun getAllCountries(): Single<List<CountryEntity>>
}
