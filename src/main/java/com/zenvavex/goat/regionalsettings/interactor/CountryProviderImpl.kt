/*
 * Adapts RegionRepository's selected region to CountryProvider: the Observable and the Flow both
 * come from observeSelectedRegion, and awaitCountry suspends until getSelectedRegion emits.
 */
package com.zenvavex.goat.regionalsettings.interactor

import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class CountryProviderImpl(private val regionalSettingsRepo: RegionRepository) : CountryProvider {
    override fun countryObservable(): Observable<Country> = regionalSettingsRepo.observeSelectedRegion()
    /**
     * The Flow is cold, so each collector opens its own subscription.
     */
    override fun countryFlow(): Flow<Country> = regionalSettingsRepo.observeSelectedRegion().asFlow()
    override suspend fun awaitCountry(): Country = regionalSettingsRepo.getSelectedRegion()
        .await()
}
