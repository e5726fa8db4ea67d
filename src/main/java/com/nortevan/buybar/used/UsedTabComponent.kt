/*
 * Builds the dependency graph that yields the used tab's view model. The companion's create takes
 * the slug, the coordinator and the tab dependencies from the caller, pulls every other dependency
 * from the application-wide AppHost component, and passes all of them to the factory. The slug and
 * coordinator are bound as instances so they can be injected directly, while the other parameters
 * are component dependencies whose exposed methods feed the graph. Callers use create first and
 * then createPresenter.
 */
package com.nortevan.buybar.used

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.countries.repo.android.AndroidCountryRepositoryProvider
import com.zenvavex.goat.countries.repo.android.countriesRepoComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider
import com.nortevan.buybar.repo.android.buyBarRepoComponent
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumerSegment.consumerSegmentComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.featureflag.FeatureFlagComponent
import com.nortevan.product.core.ProductRepoComponent
import com.nortevan.product.di.ProductsSearchComponent
import com.nortevan.product.di.productRepoComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        BuyBarRepositoryProvider::class,
        AndroidCountryRepositoryProvider::class,
        ProductTemplateRepoModule::class,
        RegionDependencies::class,
        AnalyticsProvider::class,
        UserRepoComponent::class,
        ConsumerSegmentProvider::class,
        UsedTabDependencies::class,
        FeatureFlagComponent::class,
        ProductRepoComponent::class,
        ProductsSearchComponent::class,
        DispatcherProviderHolder::class,
    ],
)
internal interface UsedTabComponent {
    fun createPresenter(): UsedBuyBarViewModel

    @Component.Factory
    interface UsedTabComponentBuilder {
        /**
         * The slug is bound as an unqualified String, so it must be the only String binding
         * reachable in this graph or Dagger reports a duplicate binding.
         */
        fun create(
            @BindsInstance
            productTemplateSlug: String,
            @BindsInstance usedTabCoordinator: UsedTabCoordinator,
            buyBarRepoComponent: BuyBarRepositoryProvider,
            countriesRepoComponent: AndroidCountryRepositoryProvider,
            productTemplateRepoComponent: ProductTemplateRepoModule,
            regionalSettingsRepoComponent: RegionDependencies,
            analyticsComponent: AnalyticsProvider,
            userRepoComponent: UserRepoComponent,
            consumerSegmentComponent: ConsumerSegmentProvider,
            usedTabDependenciesComponent: UsedTabDependencies,
            featureFlagComponent: FeatureFlagComponent,
            productRepoComponent: ProductRepoComponent,
            productsSearchComponent: ProductsSearchComponent,
            dispatchersComponent: DispatcherProviderHolder,
        ): UsedTabComponent
    }

    companion object {
        fun create(
            productTemplateSlug: String,
            usedTabCoordinator: UsedTabCoordinator,
            usedTabDependenciesComponent: UsedTabDependencies,
        ): UsedTabComponent {
            // Several arguments below pass appHost itself, so the object returned here must
            // implement AnalyticsProvider, FeatureFlagComponent and DispatcherProviderHolder as
            // well as supply the repository components.
            val appHost = AppHost.getComponent()
            // Unlike the other arguments, productsSearchComponent is created fresh on each call
            // instead of being taken from appHost.
            return UsedComponentFactory.newFactory().create(
                productTemplateSlug = productTemplateSlug,
                usedTabCoordinator = usedTabCoordinator,
                buyBarRepoComponent = appHost.buyBarRepoComponent(),
                countriesRepoComponent = appHost.countriesRepoComponent(),
                productTemplateRepoComponent = appHost.productTemplateRepoComponent(),
                regionalSettingsRepoComponent = appHost.regionalSettingsRepo(),
                analyticsComponent = appHost,
                userRepoComponent = appHost.toUserRepoComponent(),
                consumerSegmentComponent = appHost.consumerSegmentComponent,
                usedTabDependenciesComponent = usedTabDependenciesComponent,
                featureFlagComponent = appHost,
                productRepoComponent = appHost.productRepoComponent,
                productsSearchComponent = ProductsSearchComponent(),
                dispatchersComponent = appHost,
            )
        }
    }
}
