/*
 * Declares a Dagger component, scoped with @PerConductor, that supplies a StoragePageStore and
 * injects a StorageController. Three page values are bound as instances and the rest comes from
 * other components; the companion create pulls all of those from the application's AppComponent,
 * so callers pass only the page values.
 */
package com.zenvavex.goat.user.storage.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.owns.repo.android.OwnsRepositoryProvider
import com.zenvavex.goat.owns.repo.android.ownsRepo
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.storage.models.StorageProductCategory
import com.zenvavex.goat.user.storage.presentation.ProductNavigator
import com.zenvavex.goat.user.storage.presentation.StoragePageStore
import com.nortevan.config.AppConfig
import com.nortevan.featureflag.FeatureFlagComponent
import dagger.BindsInstance
import dagger.Component

@PerConductor
@Component(
    dependencies = [
        AnalyticsProvider::class,
        CurrencyRepoProvider::class,
        FeatureFlagComponent::class,
        OwnsRepositoryProvider::class,
        RepoProvider::class,
        UserRepoComponent::class,
        AppConfig::class,
        RegionDependencies::class,
    ],
)
interface StorageConductorComponent2 {

    fun presenter(): StoragePageStore
    /**
     * Fills the injectable members of the given controller from this graph.
     */
    fun attachController(controller: StorageController)

    @Component.Factory
    interface Factory {
        // Parameters without @BindsInstance are component dependencies whose provision methods
        // become available here; with it, the value itself is bound, so any unqualified String in
        // the graph resolves to tabTitle.
        fun create(
            @BindsInstance pageCoordinator: ProductNavigator,
            @BindsInstance productCategory: StorageProductCategory,
            @BindsInstance tabTitle: String,
            analyticsComponent: AnalyticsProvider,
            currenciesComponent: CurrencyRepoProvider,
            featureFlagComponent: FeatureFlagComponent,
            ownsRepoComponent: OwnsRepositoryProvider,
            sizesComponent: RepoProvider,
            userRepoComponent: UserRepoComponent,
            configComponent: AppConfig,
            regionalSettingsRepoComponent: RegionDependencies,
        ): StorageConductorComponent2
    }

    companion object {
        fun create(
            pageCoordinator: ProductNavigator,
            productCategory: StorageProductCategory,
            tabTitle: String,
        ): StorageConductorComponent2 {
            // Each page component gets the same application graph as its source of dependencies.
            val appComponent: AppComponent = AppHost.getComponent()
            // Arguments are positional and follow the factory's order; appComponent fills the five
            // dependency slots whose types it implements, while the owns, user repo and regional
            // settings slots take objects derived from it.
            return DaggerStorageConductorComponent2
                .factory()
                .create(
                    pageCoordinator,
                    productCategory,
                    tabTitle,
                    appComponent,
                    appComponent,
                    appComponent,
                    appComponent.ownsRepo(),
                    appComponent,
                    appComponent.toUserRepoComponent(),
                    appComponent,
                    appComponent.regionalSettingsRepo()
                )
        }
    }
}
