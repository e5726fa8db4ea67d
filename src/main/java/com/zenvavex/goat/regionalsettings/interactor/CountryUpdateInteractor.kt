/*
 * Implements CountryUpdater by handing the ISO code unchanged to the repository's
 * updateRegionByIsoCode.
 */
package com.zenvavex.goat.regionalsettings.interactor

import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import io.reactivex.Completable

class CountryUpdateInteractor(private val repository: RegionRepository) : CountryUpdater {
    override fun updateCountry(isoCode: String): Completable {
        return repository.updateRegionByIsoCode(isoCode)
    }
}
