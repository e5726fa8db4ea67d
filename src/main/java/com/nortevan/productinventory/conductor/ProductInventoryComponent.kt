/*
 * Declares the dependency graph for the product inventory screen, which exposes a view model and
 * creates presenters. The companion's createComponent pulls shared dependencies from the app-wide
 * component returned by AppHost. Together with the screen's own arguments, it hands them to the
 * factory returned by ProductInventoryComponentFactory.factory().
 */
package com.nortevan.productinventory.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.countries.repo.android.AndroidCountryRepositoryProvider
import com.zenvavex.goat.countries.repo.android.countriesRepoComponent
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.featureflag.FeatureFlagComponent
import com.nortevan.product.core.ProductRepoComponent
import com.nortevan.product.di.ProductsSearchComponent
import com.nortevan.product.di.productRepoComponent
import com.nortevan.productinventory.presentation.ProductInventoryPresenter
import com.nortevan.productinventory.presentation.ProductInventoryViewModel
import com.nortevan.productinventory.presentation.ProductWantView

interface ProductInventoryComponent {
    val view: ProductInventoryViewModel

    /**
     * A function rather than a property, so each call can build a separate presenter, while view
     * stays a single value.
     */
    fun createPresenter(): ProductInventoryPresenter

    companion object {
        fun createComponent(
            productSlug: String, productTemplateTitle: String, usSize: Float?,
            specialType: SpecialType?, productInventoryCoordinator: ProductWantView
        ): ProductInventoryComponent {
            val appComponent = AppHost.getComponent()
            // Arguments bind by position to ComponentFactory.build. The app component itself fills
            // the analytics, currencies, sizes, dispatchers and feature-flag slots, so it must
            // implement each of those provider types.
            return ProductInventoryComponentFactory.factory()
                .build(
                    productSlug,
                    productTemplateTitle,
                    usSize,
                    specialType,
                    productInventoryCoordinator,
                    appComponent.productRepoComponent,
                    appComponent,
                    appComponent.regionalSettingsRepo(),
                    appComponent,
                    appComponent.countriesRepoComponent(),
                    appComponent,
                    appComponent.wantsRepoComponent(),
                    appComponent.toUserRepoComponent(),
                    ProductsSearchComponent(),
                    appComponent,
                    appComponent
                )
        }
    }

    /**
     * The contract the factory must implement: screen arguments first, then each upstream
     * component the graph depends on.
     */
    interface ComponentFactory {
        fun build(
            productSlug: String, productTemplateTitle: String, usSize: Float?,
            specialType: SpecialType?, productInventoryCoordinator: ProductWantView,
            productRepoComponent: ProductRepoComponent, analyticsComponent: AnalyticsProvider,
            regionalSettingsRepoComponent: RegionDependencies, currenciesComponent: CurrencyRepoProvider,
            countriesRepoComponent: AndroidCountryRepositoryProvider, sizesComponent: RepoProvider,
            wantsRepoComponent: WantsRepoComponent, userRepoComponent: UserRepoComponent,
            productsSearchComponent: ProductsSearchComponent,
            dispatchersComponent: DispatcherProviderHolder,
            featureFlagComponent: FeatureFlagComponent
    ): ProductInventoryComponent
    }
}
