/*
 * Declares what the region component exposes: the region repository and the three interactors
 * listed below, which RegionalComponent inherits.
 */
package com.zenvavex.goat.regionalsettings.repo.android

import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.regionalsettings.interactor.CountryUpdater
import com.zenvavex.goat.regionalsettings.interactor.RegionPreferenceUpdater
import com.zenvavex.goat.regionalsettings.repo.RegionRepository

interface RegionDependencies {
    fun getSelectRegionInteractor(): CountryProvider
    fun getRepository(): RegionRepository
    fun getPreferenceInteractor(): CountryUpdater
    fun getRegionInteractor(): RegionPreferenceUpdater
}
