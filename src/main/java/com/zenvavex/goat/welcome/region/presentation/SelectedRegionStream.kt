/*
 * Produces the region to display by pairing the repository's recommended region with each selected
 * region, and blanks the flag when the recommended region's ISO code calls for it.
 */
package com.zenvavex.goat.welcome.region.presentation

import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.user.interactor.UserResultInteractor
import io.reactivex.Observable

class SelectedRegionStream(
    private val regionalSettingsRepo: RegionRepository, private val getUserInteractor: UserResultInteractor
) {
    fun observeSelectedRegion(): Observable<Country> {
        // Nothing is emitted until both sources have emitted; after that, each new selected region
        // is combined with the latest recommended one.
        return Observable.combineLatest(
            regionalSettingsRepo.getRecommendedRegion().toObservable(), regionalSettingsRepo.observeSelectedRegion()
        ) { recommendedRegion: Country, selectedRegion: Country ->
            chooseRegion(recommendedRegion, selectedRegion)
        }
    }

    // The selected region loses its flag when the recommended region must not show one
    private fun chooseRegion(recommendedRegion: Country, selectedRegion: Country): Country {
        return if (Country.isNeedHideFlag(recommendedRegion.isoCode)) {
            selectedRegion.copy(flag = "")
        } else {
            selectedRegion
        }
    }
}
