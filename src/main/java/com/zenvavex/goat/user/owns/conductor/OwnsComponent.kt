/*
 * Builds the object graph behind one owns page tab and exposes its presenter. Callers pass
 * page-level values: the navigator, the fashion dialog API and callbacks, the product category,
 * the tab title and the sort watcher. The companion create takes the rest from the single app-wide
 * component returned by AppHost and hands everything to OwnsConductorComponent.factory().
 * OwnsController uses the result in a fixed order: create, then bindController with itself, then
 * getPresenter.
 */
package com.zenvavex.goat.user.owns.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterApi
import com.zenvavex.goat.edit.fashion.dialog.presenter.FashionDialogPresenterCallbacks
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.owns.models.OwnsProductCategory
import com.zenvavex.goat.owns.repo.android.OwnsRepositoryProvider
import com.zenvavex.goat.owns.repo.android.ownsRepo
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.owns.presentation.OwnProductNavigator
import com.zenvavex.goat.user.owns.presentation.OwnsPagePresenter
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.config.AppConfig
import com.nortevan.featureflag.FeatureFlagComponent

interface OwnsComponent {

    fun getPresenter(): OwnsPagePresenter

    /**
     * Lets the component be handed the controller that hosts it; OwnsController calls this before
     * it asks for the presenter.
     */
    fun bindController(controller: OwnsController)

    interface Builder {

        // The first six parameters are per page; the rest are app-wide providers, which the
        // companion create fills from one app component.
        fun create(
            pageCoordinator: OwnProductNavigator,
            editFashionDialogCoordinator: FashionDialogPresenterApi,
            editFashionDialogListener: FashionDialogPresenterCallbacks,
            productCategory: OwnsProductCategory,
            tabTitle: String,
            ownsSortWatcherComponent: OwnsSortWatcher,
            analyticsComponent: AnalyticsProvider,
            currenciesComponent: CurrencyRepoProvider,
            featureFlagComponent: FeatureFlagComponent,
            ownsRepoComponent: OwnsRepositoryProvider,
            sizesComponent: RepoProvider,
            userRepoComponent: UserRepoComponent,
            configComponent: AppConfig,
            regionalSettingsRepoComponent: RegionDependencies
        ): OwnsComponent

    }

    companion object {

        fun create(
            pageCoordinator: OwnProductNavigator,
            editFashionDialogCoordinator: FashionDialogPresenterApi,
            editFashionDialogListener: FashionDialogPresenterCallbacks,
            productCategory: OwnsProductCategory,
            tabTitle: String,
            ownsSortWatcherComponent: OwnsSortWatcher
        ): OwnsComponent {
            // This one object is passed as the analytics, currency, feature flag, sizes and config
            // providers; the owns, user and regional settings dependencies come from extension
            // functions on it.
            val appComponent = AppHost.getComponent()

            // The first nine arguments are positional, so their order must match Builder.create:
            // the three bare appComponent values fill the analytics, currencies and feature flag
            // slots in that order.
            return OwnsConductorComponent.factory().create(
                pageCoordinator,
                editFashionDialogCoordinator,
                editFashionDialogListener,
                productCategory,
                tabTitle,
                ownsSortWatcherComponent,
                appComponent,
                appComponent,
                appComponent,
                ownsRepoComponent = appComponent.ownsRepo(),
                sizesComponent = appComponent,
                userRepoComponent = appComponent.toUserRepoComponent(),
                configComponent = appComponent,
                regionalSettingsRepoComponent = appComponent.regionalSettingsRepo()
            )
        }

    }

}
