/*
 * Assembles the dependency graph for the search products content screen and hands out its view
 * model. Factory.create takes the app component from AppHost. It gathers the search API, promo
 * code, wants, user, regional settings and collections repo components. It then passes them, with
 * the caller's screen arguments, to the subcomponent factory from
 * ProductsContentComponentFactory.factory(). The built component creates the view model and, by
 * extending SearchBottomSheetStateWatcherComponent, also exposes a bottom sheet state source.
 */
package com.nortevan.search.products_content

import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.zenvavex.goat.regionalsettings.repo.android.RegionDependencies
import com.zenvavex.goat.regionalsettings.repo.android.regionalSettingsRepo
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.zenvavex.goat.user.wants.repo.android.wantsRepoComponent
import com.zenvavex.goat.inject.core.AppComponent
import com.nortevan.collections.CollectionsPictureAndVideoCoordinator
import com.nortevan.collections.repo.android.CollectionsRepoComponent
import com.nortevan.search.SearchApiComponent
import com.nortevan.search.searchApiComponent
import com.nortevan.search.SearchParams
import com.nortevan.search.SearchTrackingInfo

/**
 * Because it extends SearchBottomSheetStateWatcherComponent, this component can be handed to
 * anything that expects a watcher component.
 */
interface SearchProductsContentComponent : SearchBottomSheetStateWatcherComponent {
    /**
     * Returns the SearchProductsContentViewModel built from this graph.
     */
    fun createPresenter(): SearchProductsContentViewModel
    /**
     * Every input is given in this one call; slug, searchContentInfo and searchTrackingInfo are
     * nullable and may be passed as null.
     */
    interface SubcomponentFactory {
        fun create(
            goatComponent: AppComponent,
            apiComponent: SearchApiComponent,
            slug: String?,
            isCollection: Boolean,
            isDarkModeEnabled: Boolean,
            fromPdpScreen: Boolean,
            searchProductsContentCoordinator: SearchProductsContentCoordinator,
            collectionsCoordinator: CollectionsPictureAndVideoCoordinator,
            searchContentInfo: SearchParams?,
            searchTrackingInfo: SearchTrackingInfo?,
            collectionsRepoComponent: CollectionsRepoComponent,
            promocodeRepoComponent: PromoCodeRepositoryProvider,
            wantsRepoComponent: WantsRepoComponent,
            userRepoComponent: UserRepoComponent,
            searchBottomSheetStateWatcherComponent: SearchBottomSheetStateWatcherComponent,
            regionalSettingsRepoComponent: RegionDependencies,
        ): SearchProductsContentComponent
    }
    /**
     * Callers go through this instead of SubcomponentFactory, so they supply only screen-specific
     * arguments and the rest is resolved here.
     */
    companion object Factory {
        // Builds the component from the app-wide component and the repo components derived from it.
        fun create(
            searchProductsContentCoordinator: SearchProductsContentCoordinator,
            collectionsCoordinator: CollectionsPictureAndVideoCoordinator,
            slug: String?,
            isCollection: Boolean,
            isDarkModeEnabled: Boolean,
            fromPdpScreen: Boolean,
            searchContentInfo: SearchParams?,
            searchBottomSheetStateWatcherComponent: SearchBottomSheetStateWatcherComponent,
            searchTrackingInfo: SearchTrackingInfo?
        ): SearchProductsContentComponent {
            // All dependencies other than the caller's arguments come from this app component,
            // except the collections repo, which comes from CollectionsRepoComponent.get().
            val appComponent = AppHost.getComponent()
            val subcomponentFactory = ProductsContentComponentFactory.factory()
            val apiComponent = appComponent.searchApiComponent()
            val promocodeRepoComponent = appComponent.promocodeRepoComponent()
            // Arguments are passed by name because this parameter order differs from
            // Factory.create's, so reordering either signature does not change the mapping; the
            // app component goes in as goatComponent.
            return subcomponentFactory.create(
                goatComponent = appComponent,
                apiComponent = apiComponent,
                slug = slug,
                isCollection = isCollection,
                isDarkModeEnabled = isDarkModeEnabled,
                fromPdpScreen = fromPdpScreen,
                searchProductsContentCoordinator = searchProductsContentCoordinator,
                collectionsCoordinator = collectionsCoordinator,
                searchContentInfo = searchContentInfo,
                searchTrackingInfo = searchTrackingInfo,
                collectionsRepoComponent = CollectionsRepoComponent.get(),
                promocodeRepoComponent = promocodeRepoComponent,
                wantsRepoComponent = appComponent.wantsRepoComponent(),
                userRepoComponent = appComponent.toUserRepoComponent(),
                searchBottomSheetStateWatcherComponent = searchBottomSheetStateWatcherComponent,
                regionalSettingsRepoComponent = appComponent.regionalSettingsRepo()
            )
        }
    }
}
