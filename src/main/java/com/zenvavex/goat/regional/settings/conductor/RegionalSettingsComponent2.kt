/*
 * Builds the regional settings presenter's dependency graph on top of the app-wide graph returned
 * by AppHost. create takes the region, countries, user and consumer segment components from that
 * graph. It passes them, with the coordinator and the profile flag, to
 * RegionalSettingsComponent.factory(), and the result exposes getPresenter. The nested factory
 * interface fixes the parameter order that call relies on. In it, every dependency component
 * except analytics is nullable.
 */
package com.zenvavex.goat.regional.settings.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.countries.repo.android.AndroidCountryRepositoryProvider
import com.zenvavex.goat.countries.repo.android.countriesRepoComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsCoordinator
import com.zenvavex.goat.regional.settings.presentation.RegionalSettingsPresenter
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumerSegment.consumerSegmentComponent

interface RegionalSettingsComponent2 {

    fun getPresenter(): RegionalSettingsPresenter

    companion object {

        /**
         * Initialized once, when the companion is first used, so every create call shares the same
         * app graph instance.
         */
        private val graph = AppHost.getComponent()

        fun create(coordinator: RegionalSettingsCoordinator, isComingFromProfile: Boolean): RegionalSettingsComponent2 {
            // run makes the graph the receiver, so the extension calls below and this resolve
            // against it.
            graph.run {
                // the app graph itself serves as the analytics component
                return RegionalSettingsComponent.factory().create(
                    coordinator,
                    isComingFromProfile,
                    regionalSettingsRepo(),
                    countriesRepoComponent(),
                    toUserRepoComponent(),
                    this,
                    consumerSegmentComponent
                )
            }
        }
    }

    /**
     * create passes its arguments by position, so their order must follow this signature.
     */
    fun interface RegionalSettingsComponentFactory {

        fun create(
            coordinator: RegionalSettingsCoordinator,
            isComingFromProfile: Boolean,
            regionalSettingsRepoComponent: RegionDependencies?,
            countriesRepoComponent: AndroidCountryRepositoryProvider?,
            userRepoComponent: UserRepoComponent?,
            analyticsComponent: AnalyticsProvider,
            consumerSegmentComponent: ConsumerSegmentProvider?
        ): RegionalSettingsComponent2
    }
}
