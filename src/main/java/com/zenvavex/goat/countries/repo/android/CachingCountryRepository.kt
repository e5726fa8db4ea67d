/*
 * Puts the local cache in front of the remote API behind one CountryRepository. Reads try the
 * cache first and turn to the network when the cache emits an error. Lists fetched remotely are
 * saved into the cache, so later reads can be served locally.
 */
package com.zenvavex.goat.countries.repo.android

import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.countries.repo.CountryRepository
import io.reactivex.Single
import java.util.Locale

class CachingCountryRepository constructor(
    private val cache: CountryLocalRepository,
    private val remote: RemoteCountryRepository
) : CountryRepository {
    
    override fun getAllCountries(): Single<List<CountryEntity>> {
        // remote.getAllCountries() is called while this chain is built, but its Single is
        // subscribed only if the cache Single emits an error.
        return cache
            .getAllCountries()
            .onErrorResumeNext(remote.getAllCountries())
    }
    
    // Falls back to the remote list when the country is not cached.
    override fun getCountry(isoCode: String): Single<CountryEntity> {
        return cache
            .getCountry(isoCode)
            .onErrorResumeNext {
                remote
                    .getAllCountries()
                    .map { it.firstOrNull { country -> country.isoCode == isoCode } }
            }
    }
    
    override fun searchCountries(text: String): Single<List<CountryEntity>> {
        val searchText = text.lowercase(Locale.getDefault())
        
        // An empty query returns the whole list unfiltered. Otherwise matching is a lowercase
        // substring test on the name or the ISO code, so "de" keeps both ISO code "DE" and
        // "Sweden". Lowercasing follows the device's default locale.
        val allCountries = if (searchText.isEmpty()) {
            getAllCountries()
        } else {
            getAllCountries().map {
                it.filter { entity ->
                    entity.name.lowercase(Locale.getDefault()).contains(
                        searchText
                    ) || entity.isoCode.lowercase(Locale.getDefault()).contains(searchText)
                }
            }
        }
        
        return allCountries
    }
}
