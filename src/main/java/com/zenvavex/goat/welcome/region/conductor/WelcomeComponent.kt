/*
 * Describes the dependency graph for the welcome screen. create takes the app-wide component from
 * AppHost and passes it, with the caller's navigator, to WelcomeRegionComponent's builder. The
 * resulting component supplies the WelcomeRegionStore presenter and injects fields into
 * WelcomeController. create needs AppHost to already hold a component, because every argument
 * except the navigator comes from it.
 */
package com.zenvavex.goat.welcome.region.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.welcome.region.presentation.WelcomeNavigator
import com.zenvavex.goat.welcome.region.presentation.WelcomeRegionStore
import com.nortevan.config.AppConfig
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumerSegment.consumerSegmentComponent
import com.nortevan.featureflag.FeatureFlagComponent

interface WelcomeComponent {

    fun createPresenter(): WelcomeRegionStore

    fun inject(controller: WelcomeController)

    /**
     * Every dependency is a required argument. The navigator is the only one the caller supplies
     * itself rather than taking it from the app component.
     */
    interface Builder {
        fun build(
            coordinator: WelcomeNavigator,
            androidComponent: AndroidDependencies,
            analyticsComponent: AnalyticsProvider,
            featureFlagComponent: FeatureFlagComponent,
            consumerSegmentComponent: ConsumerSegmentProvider,
            userRepoComponent: UserRepoComponent,
            regionalSettingsRepoComponent: RegionDependencies,
            currenciesComponent: CurrencyRepoProvider,
            configComponent: AppConfig
        ): WelcomeComponent
    }

    companion object {
        fun create(coordinator: WelcomeNavigator): WelcomeComponent {
            // The app component is fetched once and serves directly as the analytics,
            // feature-flag, currency and config provider. The consumer-segment, user-repo and
            // regional-settings dependencies are derived from it through extension accessors, and
            // the Android dependencies come from a separate getComponent call.
            val appComponent = AppHost.getComponent()
            return WelcomeRegionComponent.builder()
                .build(
                    coordinator = coordinator,
                    androidComponent = AppHost.getComponent(),
                    analyticsComponent = appComponent,
                    featureFlagComponent = appComponent,
                    consumerSegmentComponent = appComponent.consumerSegmentComponent,
                    userRepoComponent = appComponent.toUserRepoComponent(),
                    regionalSettingsRepoComponent = appComponent.regionalSettingsRepo(),
                    currenciesComponent = appComponent,
                    configComponent = appComponent
                )
        }
    }
}
