/*
 * Reconciles the server-side region preference with the locally selected region. For a logged-in
 * user it fetches the server value first, then pushes the local choice up, keeps an explicit local
 * choice, or adopts the server country; any failing step fails the whole Completable.
 */
package com.zenvavex.goat.regionalsettings.interactor

import com.zenvavex.goat.regionalsettings.models.requests.RegionPreferenceRequest
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import io.reactivex.Completable

class RegionPreferenceUpdaterImpl(
    val regionalSettingsRepo: RegionRepository
) : RegionPreferenceUpdater {
    override fun updateRegionPreference(isLoggedIn: Boolean): Completable {
        return if (isLoggedIn) {
            // Example: the server has no country and the local region is DE, so DE is posted and
            // the response is dropped.
            regionalSettingsRepo.getPreferencesRegion()
                .flatMapCompletable { response ->
                    if (response.country == null) {
                        // No server preference yet: push the locally selected region
                        regionalSettingsRepo.getSelectedRegion()
                            .flatMapCompletable { country ->
                                regionalSettingsRepo.setCountryPreference(
                                    RegionPreferenceRequest.withCountry(country.isoCode)
                                ).ignoreElement()
                            }
                    } else {
                        // A server country exists, and a region the user picked explicitly wins
                        // over it.
                        regionalSettingsRepo.isRegionSelectedByUser()
                            .flatMapCompletable { isRegionSelectedByUser ->
                                if (isRegionSelectedByUser) {
                                    regionalSettingsRepo.getSelectedRegion()
                                        .flatMapCompletable { country ->
                                            regionalSettingsRepo.updateRegionByIsoCode(country.isoCode)
                                        }
                                } else {
                                    // Otherwise the server country replaces the local one.
                                    regionalSettingsRepo.updateRegion(response.country!!)
                                }
                            }
                    }
                }
        } else {
            // Logged out: completes at once without calling the repository.
            Completable.complete()
        }
    }
}
