/*
 * Builds the object graph for one wants tab and exposes its presenter. Factory reads the app-wide
 * AppComponent once, passes it directly for analytics, currencies, feature flags and sizes, and
 * derives the user repo, wants repo and regional settings dependencies from it. The caller adds
 * the per-page navigator, category, tab title and sort watcher. Builder fixes the signature of
 * that construction call.
 */
package com.zenvavex.goat.user.wants.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.models.WantsProductCategory
import com.zenvavex.goat.user.wants.presentation.WantsNavigator
import com.zenvavex.goat.user.wants.presentation.WantsPresenter2
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.nortevan.featureflag.FeatureFlagComponent

interface WantsPageComponent {

    val presenter: WantsPresenter2

    companion object Factory {

        /**
         * Evaluated once, on first use of Factory, and then shared by every page created
         * afterwards.
         */
        private val coreComponent: AppComponent = AppHost.getComponent()

        fun create(
            pageCoordinator: WantsNavigator,
            productCategory: WantsProductCategory,
            tabTitle: String,
            wantsSortWatcherComponent: WantsSortWatcherComponent
        ): WantsPageComponent {

            // One coreComponent fills four parameters because AppComponent must implement the
            // analytics, currency, feature flag and size provider types for this call to compile.
            return WantsPresenterModule
                .factory()
                .build(
                    pageCoordinator = pageCoordinator,
                    productCategory = productCategory,
                    tabTitle = tabTitle,
                    analyticsComponent = coreComponent,
                    currenciesComponent = coreComponent,
                    featureFlagComponent = coreComponent,
                    sizesComponent = coreComponent,
                    userRepoComponent = coreComponent.toUserRepoComponent(),
                    wantsSortWatcherComponent = wantsSortWatcherComponent,
                    wantsRepoComponent = coreComponent.wantsRepoComponent(),
                    regionalSettingsRepoComponent = coreComponent.regionalSettingsRepo()
                )
        }
    }

    interface Builder {

        /**
         * Per-page values and the sort watcher come from the caller; the rest are app-level
         * providers.
         */
        fun build(
            pageCoordinator: WantsNavigator,
            productCategory: WantsProductCategory,
            tabTitle: String,
            analyticsComponent: AnalyticsProvider,
            currenciesComponent: CurrencyRepoProvider,
            featureFlagComponent: FeatureFlagComponent,
            sizesComponent: RepoProvider,
            userRepoComponent: UserRepoComponent,
            wantsSortWatcherComponent: WantsSortWatcherComponent,
            wantsRepoComponent: WantsRepoComponent,
            regionalSettingsRepoComponent: RegionDependencies
        ): WantsPageComponent
    }
}
