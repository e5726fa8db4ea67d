/*
 * Defines the dependency graph for one buy-bar screen. It builds the screen's presenter and is the
 * dependency source for the new, used and offer tabs. The companion create gathers repository and
 * API components from the app host and passes them to the builder's factory, together with the
 * per-screen values from the caller. Screen-scoped values such as the template slug, the listeners
 * and the shoe condition are bound when create runs.
 */
package com.nortevan.buybar

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.buybar.newtab.NewTabDependencies
import com.nortevan.buybar.offer.OfferTabDependencies
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider
import com.nortevan.buybar.repo.android.buyBarRepoComponent
import com.nortevan.buybar.used.UsedTabDependencies

interface BuyBarComponent :
    NewTabDependencies,
    UsedTabDependencies,
    OfferTabDependencies {
    /**
     * Builds the screen's view model; the controller calls this lazily on first access and keeps
     * the result as its presenter.
     */
    fun createPresenter(): BuyBarViewModel

    /**
     * Factory contract that takes every per-screen value plus every upstream component the graph
     * depends on; the companion create fills in the upstream ones, so callers supply only screen
     * arguments.
     */
    interface BuyBarCreator {
        fun create(
            productTemplateSlug: String,
            buyBarSizeFromDeeplink: String?,
            algoliaIndex: String?,
            algoliaObjectId: String?,
            algoliaQueryId: String?,
            buyBarCoordinator: BuyBarPageListener,
            buyBarListener: BuyBarCallbacks,
            surpriseDropId: String?,
            doesUsedTabHavePriority: Boolean,
            shoeCondition: ShoeCondition,
            buyBarRepoComponent: BuyBarRepositoryProvider,
            buyBarSheetStateWatcherComponent: BuyBarStoreProvider,
            regionalSettingsRepoComponent: RegionDependencies,
            analyticsComponent: AnalyticsProvider,
            promocodeRepoComponent: PromoCodeRepositoryProvider,
            productTemplateRepoComponent: ProductTemplateRepoModule,
            userRepoComponent: UserRepoComponent,
            activeDropApiComponent: ActiveDropApiComponent,
            baseAppComponent: AppComponent
        ): BuyBarComponent
    }

    companion object {
        /**
         * The parameter order differs from BuyBarCreator.create; arguments are passed by name
         * below, so the difference cannot swap values of the same type.
         */
        fun create(
            productTemplateSlug: String,
            buyBarSizeFromDeeplink: String?,
            algoliaIndex: String?,
            algoliaObjectId: String?,
            algoliaQueryId: String?,
            buyBarCoordinator: BuyBarPageListener,
            buyBarListener: BuyBarCallbacks,
            buyBarSheetStateWatcherComponent: BuyBarStoreProvider,
            surpriseDropId: String?,
            baseAppComponent: AppComponent,
            doesUsedTabHavePriority: Boolean,
            shoeCondition: ShoeCondition
        ): BuyBarComponent {
            // The app host component supplies most upstream dependencies, analytics included,
            // since it is passed below as the AnalyticsProvider.
            val appComponent = AppHost.getComponent()
            val factory = BuyBarComponentFactories.builder()
            val promocodeRepoComponent = appComponent.promocodeRepoComponent()
            val regionalSettingsRepoComponent = appComponent.regionalSettingsRepo()
            // Only baseAppComponent and the sheet-state provider come from the caller; the
            // repository and API components are all looked up from the app host here.
            return factory.create(
                productTemplateSlug = productTemplateSlug,
                buyBarSizeFromDeeplink = buyBarSizeFromDeeplink,
                algoliaIndex = algoliaIndex,
                algoliaObjectId = algoliaObjectId,
                algoliaQueryId = algoliaQueryId,
                buyBarCoordinator = buyBarCoordinator,
                buyBarListener = buyBarListener,
                surpriseDropId = surpriseDropId,
                doesUsedTabHavePriority = doesUsedTabHavePriority,
                shoeCondition = shoeCondition,
                buyBarRepoComponent = appComponent.buyBarRepoComponent(),
                buyBarSheetStateWatcherComponent = buyBarSheetStateWatcherComponent,
                regionalSettingsRepoComponent = regionalSettingsRepoComponent,
                analyticsComponent = appComponent,
                promocodeRepoComponent = promocodeRepoComponent,
                productTemplateRepoComponent = appComponent.productTemplateRepoComponent(),
                userRepoComponent = appComponent.toUserRepoComponent(),
                activeDropApiComponent = appComponent.activeDropApiComponent(),
                baseAppComponent = baseAppComponent,
            )
        }
    }
}
