/*
 * Defines a component that yields a BuyBarNewTabViewModel, a builder that takes every dependency
 * explicitly, and a companion helper that fills most of them in. Callers pass only screen-level
 * arguments: product template slug, optional drop id, navigator, optional search identifiers,
 * size-watcher dependencies and the base app component. The companion create then takes
 * repository, analytics, user, consumer-segment and active-drop components from the app-wide
 * component returned by AppHost. It hands the full set to the factory from
 * NewTabComponentFactories, which builds the component.
 */
package com.nortevan.buybar.newtab

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule
import com.zenvavex.goat.product.template.repo.android.productTemplateRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.buybar.repo.android.BuyBarRepositoryProvider
import com.nortevan.buybar.repo.android.buyBarRepoComponent
import com.nortevan.consumerSegment.ConsumerSegmentProvider
import com.nortevan.consumerSegment.consumerSegmentComponent

interface NewTabPresenterComponent {

    fun createPresenter(): BuyBarNewTabViewModel

    /**
     * Builder contract: dropId and the three algolia values may be null, and every other argument
     * is required.
     */
    interface NewTabPresenterComponentBuilder {
        fun create(
            productTemplateSlug: String,
            dropId: String?,
            newTabCoordinator: NewTabNavigator,
            algoliaIndex: String?,
            algoliaObjectId: String?,
            algoliaQueryId: String?,
            buyBarRepoComponent: BuyBarRepositoryProvider,
            productTemplateRepoComponent: ProductTemplateRepoModule,
            regionalSettingsRepoComponent: RegionDependencies,
            analyticsComponent: AnalyticsProvider,
            userRepoComponent: UserRepoComponent,
            consumerSegmentComponent: ConsumerSegmentProvider,
            newTabSelectedSizeWatcherComponent: NewTabDependencies,
            activeDropApiComponent: ActiveDropApiComponent,
            baseAppComponent: AppComponent
        ): NewTabPresenterComponent
    }

    companion object {
        /**
         * Parameter order differs from the builder's create, so callers must match arguments by
         * name or by this signature.
         */
        fun create(
            productTemplateSlug: String,
            newTabCoordinator: NewTabNavigator,
            newTabSelectedSizeWatcherComponent: NewTabDependencies,
            algoliaIndex: String?,
            algoliaObjectId: String?,
            algoliaQueryId: String?,
            dropId: String?,
            baseAppComponent: AppComponent
        ): NewTabPresenterComponent {
            // Reads the app-wide component once and reuses it for every dependency below except
            // those the caller supplied.
            val coreComponent = AppHost.getComponent()
            // Named arguments keep values aligned despite the differing parameter order;
            // analyticsComponent receives coreComponent itself, not a derived component.
            return NewTabComponentFactories
                .createFactory()
                .create(
                    productTemplateSlug = productTemplateSlug,
                    newTabCoordinator = newTabCoordinator,
                    algoliaIndex = algoliaIndex,
                    algoliaObjectId = algoliaObjectId,
                    algoliaQueryId = algoliaQueryId,
                    dropId = dropId,
                    buyBarRepoComponent = coreComponent.buyBarRepoComponent(),
                    productTemplateRepoComponent = coreComponent.productTemplateRepoComponent(),
                    regionalSettingsRepoComponent = coreComponent.regionalSettingsRepo(),
                    analyticsComponent = coreComponent,
                    userRepoComponent = coreComponent.toUserRepoComponent(),
                    consumerSegmentComponent = coreComponent.consumerSegmentComponent,
                    newTabSelectedSizeWatcherComponent = newTabSelectedSizeWatcherComponent,
                    activeDropApiComponent = coreComponent.activeDropApiComponent(),
                    baseAppComponent = baseAppComponent
                )
        }
    }
}
