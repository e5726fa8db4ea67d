package com.zenvavex.goat.dagger.context

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo

/**
 * Each call resolves the repository through regionalSettingsRepo with the AppHost instance. This
 * class caches nothing.
 */
class RegionalSettingsModule {
    fun regionalSettingsRepository(): RegionRepository =
        regionalSettingsRepo(AppHost.instance()).regionRepository()

    fun regionalSettingsInteractor(): CountryProvider =
        regionalSettingsRepo(AppHost.instance()).countryProvider()
}
