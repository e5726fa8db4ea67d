package com.zenvavex.goat.countries.repo

import com.zenvavex.goat.countries.models.CountryEntity
import io.reactivex.c0

interface CountryRepository {
    
    fun getCountry(isoCode: String): c0<CountryEntity> {
        TODO()
    }
    
    fun searchCountries(text: String): c0<List<CountryEntity>> {
        TODO()
    }
    
    /**
     * Every repository must implement this; getCountry and searchCountries are the optional
     * overrides.
     */
    fun getAllCountries(): c0<List<CountryEntity>>
}
