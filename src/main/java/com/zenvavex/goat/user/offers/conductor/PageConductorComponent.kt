/*
 * Builds the dependency graph behind one offers page and exposes its OffersPagePresenter. The
 * companion's create takes the page-specific inputs and fills the other dependencies from the
 * application-wide AppComponent. That component serves directly as the currency, feature-flag and
 * size providers and is adapted into the offers and user repositories.
 */
package com.zenvavex.goat.user.offers.conductor

import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.offers.models.OffersProductCategory
import com.zenvavex.goat.user.offers.presentation.OffersNavigator
import com.zenvavex.goat.user.offers.presentation.OffersPagePresenter
import com.zenvavex.goat.user.offers.repo.android.OffersRepoProvider
import com.zenvavex.goat.user.offers.repo.android.asOffersRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.featureflag.FeatureFlagComponent

interface PageConductorComponent {
    val presenter: OffersPagePresenter

    interface ComponentFactory {
        fun create(
            pageCoordinator: OffersNavigator,
            productCategory: OffersProductCategory,
            tabTitle: String,
            currenciesComponent: CurrencyRepoProvider,
            featureFlagComponent: FeatureFlagComponent,
            offersRepoComponent: OffersRepoProvider,
            offersSortWatcherComponent: OffersSortWatcherComponent,
            sizesComponent: RepoProvider,
            userComponent: UserRepoComponent
        ): PageConductorComponent
    }

    companion object {
        /**
         * Fetched once, when the companion is first initialized, and shared by every page
         * component created afterwards.
         */
        private val injector: AppComponent = AppHost.getComponent()

        fun create(
            pageCoordinator: OffersNavigator,
            productCategory: OffersProductCategory,
            tabTitle: String,
            offersSortWatcherComponent: OffersSortWatcherComponent,
        ): PageConductorComponent {
            // The arguments are positional and must follow the ComponentFactory parameter order:
            // navigator, category, title, currencies, feature flags, offers repo, sort watcher,
            // sizes, user.
            return OffersConductorComponent.factory().create(
                pageCoordinator,
                productCategory,
                tabTitle,
                injector,
                injector,
                injector.asOffersRepo(),
                offersSortWatcherComponent,
                injector,
                injector.toUserRepoComponent()
            )
        }
    }
}
