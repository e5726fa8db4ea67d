/*
 * Dagger module that supplies the regional settings repository and the CountryProvider. Both are
 * pulled from the app-wide component held by AppHost rather than built here.
 */
package com.zenvavex.goat.dagger.context

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.interactor.CountryProvider
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import dagger.Module
import dagger.Provides

@Module
class RegionalSettingsModule {
    @Provides
    fun regionalSettingsRepository(): RegionRepository =
        AppHost.getComponent().regionalSettingsRepo().getRepository()

    @Provides
    fun regionalSettingsInteractor(): CountryProvider =
        AppHost.getComponent().regionalSettingsRepo().getSelectRegionInteractor()
}
