/*
 * Defines a per-screen dependency graph for the offers screen that yields its view model and
 * last-sale store. The factory method takes the screen inputs first (slugs, US size, want ID,
 * purchases, coordinator, expiration-update flag, current offer value), then every dependency
 * provider the graph needs. The companion's helper fills all those providers from the single
 * application host, so callers pass only the screen inputs, most of which default to null or
 * false.
 */
package com.nortevan.offers

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.offers.repo.android.OffersRepoProvider
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.featureflag.FeatureFlagComponent
import com.nortevan.product.core.ProductRepoComponent
import com.nortevan.product.di.productRepoComponent
import com.nortevan.protos.buying.offers_data.api.v1.Purchase
import com.nortevan.offers.lastsale.LastSaleStore

interface OffersScreenComponent {
    /**
     * createOffersComponent below passes every argument of this method by name, so reordering
     * parameters here does not break that call, but adding a parameter means passing it there as
     * well.
     */
    fun interface OffersScreenComponentFactory {
        fun createComponent(
            productSlug: String?,
            productTemplateSlug: String?,
            usSize: Float?,
            wantId: Int?,
            purchases: List<Purchase>?,
            offersCoordinator: OffersViewContract,
            isUpdatingOfferExpiration: Boolean,
            currentOfferValue: Long?,
            androidComponent: AndroidDependencies,
            analyticsComponent: AnalyticsProvider,
            dispatchersComponent: DispatcherProviderHolder,
            // User repository
            userRepoComponent: UserRepoComponent,
            // Product template repository
            productTemplateRepoComponent: ProductTemplateRepoModule,
            // Product repository
            productRepoComponent: ProductRepoComponent,
            // Wants repository
            wantsRepoComponent: WantsRepoComponent,
            // Currencies repository
            currenciesComponent: CurrencyRepoProvider,
            // Sizes repository
            sizesComponent: RepoProvider,
            // Offers repository
            offersRepoComponent: OffersRepoProvider,
            // Feature Flag component
            featureFlagComponent: FeatureFlagComponent,
            offersExpirationAnimationComponent: HasOffersPresenter,
            // regional settings
            regionalSettingsRepoComponent: RegionDependencies,
        ): OffersScreenComponent
    }

    companion object {
        /**
         * Every screen input except offersCoordinator has a default, so callers name only what
         * they know; for example, passing only a coordinator builds a component with no product,
         * size, want or purchases, and with isUpdatingOfferExpiration false.
         */
        fun createOffersComponent(
            productSlug: String? = null,
            productTemplateSlug: String? = null,
            usSize: Float? = null,
            wantId: Int? = null,
            purchases: List<Purchase>? = null,
            offersCoordinator: OffersViewContract,
            isUpdatingOfferExpiration: Boolean = false,
            currentOfferValue: Long? = null
        ): OffersScreenComponent {
            // Fetched once per call and reused for every provider; it is passed directly as the
            // Android, analytics, dispatchers, currency, sizes and feature-flag dependency, so its
            // type must implement each of those interfaces, while the repository dependencies come
            // from helper calls on it.
            val appHost = AppHost.getComponent()
            // The call goes to OfferDetailComponent's factory but the result is returned as
            // OffersScreenComponent, so whatever that factory creates must implement this
            // interface.
            return OfferDetailComponent.factory().createComponent(
                productSlug = productSlug,
                productTemplateSlug = productTemplateSlug,
                usSize = usSize,
                wantId = wantId,
                purchases = purchases,
                offersCoordinator = offersCoordinator,
                isUpdatingOfferExpiration = isUpdatingOfferExpiration,
                currentOfferValue = currentOfferValue,
                androidComponent = appHost,
                analyticsComponent = appHost,
                dispatchersComponent = appHost,
                userRepoComponent = appHost.toUserRepoComponent(),
                productTemplateRepoComponent = appHost.productTemplateRepoComponent(),
                productRepoComponent = appHost.productRepoComponent,
                wantsRepoComponent = appHost.wantsRepoComponent(),
                currenciesComponent = appHost,
                sizesComponent = appHost,
                offersRepoComponent = appHost.asOffersRepo(),
                featureFlagComponent = appHost,
                offersExpirationAnimationComponent = appHost.offersExpirationAnimationComponent(),
                regionalSettingsRepoComponent = appHost.regionalSettingsRepo()
            )
        }
    }

    fun createPresenter(): OffersViewModel
    fun lastSaleComponent(): LastSaleStore
}
