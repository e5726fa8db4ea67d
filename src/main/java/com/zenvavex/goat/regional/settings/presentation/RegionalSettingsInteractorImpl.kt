/*
 * Implements the screen's data operations by combining the region and countries repositories with
 * the user and region preference interactors. Country lists are the shippable entities, mapped
 * against the recommended region. getCountries moves the current selection to the front. Selecting
 * a region saves it on the device first, and only then is the preference update attempted.
 */
package com.zenvavex.goat.regional.settings.presentation

import com.zenvavex.goat.countries.repo.CountryRepository
import com.zenvavex.goat.regionalsettings.interactor.RegionPreferenceUpdater
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.UserResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class RegionalSettingsInteractorImpl(
    private val countriesRepo: CountryRepository,
    private val regionalSettingsRepo: RegionRepository,
    private val getUserInteractor: UserResultInteractor,
    private val updateRegionInteractor: RegionPreferenceUpdater
) : RegionalSettingsInteractor {

    override fun searchCountries(searchTerm: String): Single<List<Country>> {
        val recommendedCountry = regionalSettingsRepo.getRecommendedRegion()
        val countriesRequest = countriesRepo.searchCountries(searchTerm)
        // No fallback here, so an error from either the recommended region or the search fails the
        // whole result.
        return Single.zip(recommendedCountry, countriesRequest, { country, entityList ->
            entityList.mapShippableCountries(
                country
            )
        })
    }

    override fun selectRegion(region: Country): Completable {
        val saveOnDevice = regionalSettingsRepo.selectRegion(region)
        // The updater receives whether the current user is logged in; the user lookup runs only
        // when andThen subscribes to this step.
        val propagateToBackend = getUserInteractor.getUser().flatMapCompletable { user ->
            updateRegionInteractor.updateRegionPreference(user is UserResult.LoggedIn)
        }
        // andThen starts the backend step only after the local save completes. A failed save skips
        // it, and a failed update still leaves the local choice saved.
        return saveOnDevice.andThen(propagateToBackend)
    }

    override fun getCountries(): Single<List<Country>> {
        // A failed read of the saved selection falls back to the default country instead of
        // failing the screen.
        val lastSelectedRegion: Single<Country> = regionalSettingsRepo
            .getSelectedRegion()
            .onErrorReturn { defaultCountryOnError(it) }

        // Any error from the recommended region or the full list yields a single-item list holding
        // only the default country.
        val countriesWithDefault =
            Single.zip(regionalSettingsRepo.getRecommendedRegion(), countriesRepo.getAllCountries()) { country, entityList ->
                entityList.mapShippableCountries(
                    country
                )
            }.onErrorReturnItem(listOf(Country.defaultCountry))

        return Single.zip(
            lastSelectedRegion,
            countriesWithDefault
        ) { lastSelected: Country, countries: List<Country> ->
            // the last selected region, or else the default one, goes to the top of the list
            countries.toMutableList().let { list ->
                var selectedRegion = list.find { it.isoCode == lastSelected.isoCode }
                // With no match, the default entry is used; list.first throws
                // NoSuchElementException if that is absent too, which errors the Single.
                if (selectedRegion == null) {
                    selectedRegion = list.first {
                        it.isoCode == Country.defaultCountry.isoCode
                    }
                }
                // Removing before inserting at 0 moves the entry rather than duplicating it, e.g.
                // [US, GB, FR] with GB selected becomes [GB, US, FR].
                list.remove(selectedRegion)
                list.add(0, selectedRegion)
                list.toList()
            }
        }
    }

    /**
     * Passes the repository stream through unchanged, so emissions follow whatever the region
     * repository publishes.
     */
    override fun getSelectedCountry(): Observable<Country> = regionalSettingsRepo.observeSelectedRegion()

    /**
     * The throwable is ignored; every error maps to the same default country.
     */
    private fun defaultCountryOnError(it: Throwable): Country {
        return Country.defaultCountry
    }
}
