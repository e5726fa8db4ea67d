/*
 * Fetches the country list from the API on the injected IO scheduler, maps it to entities and
 * saves the list into CountryCache.
 */
package com.zenvavex.goat.countries.repo.android

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.countries.models.CountryEntity
import com.zenvavex.goat.countries.models.mapper.toEntities
import com.zenvavex.goat.countries.repo.CountryRepository
import com.zenvavex.goat.countries.repo.cache.CountryCache
import com.nortevan.config.AppFlavor
import io.reactivex.Scheduler
import io.reactivex.Single

class RemoteCountryRepository(
    private val apiService: GoatApiClient,
    private val countriesCache: CountryCache,
    private val ioScheduler: Scheduler,
    private val buildFlavor: String
) : CountryRepository {
    
    override fun getAllCountries(): Single<List<CountryEntity>> {
        return apiService
            .getCountries()
            .subscribeOn(ioScheduler)
            .map { it.toEntities(buildFlavor == AppFlavor.CHINA.flavor) }
            .doOnSuccess(countriesCache::saveAll)
    }
}
