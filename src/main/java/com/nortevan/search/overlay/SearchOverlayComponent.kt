/*
 * Declares the search overlay's injection component, which exposes the overlay view model and also
 * extends the result watcher component. A nested builder takes the app component, the search API
 * component, an error handler, and query and result watcher components. The companion create
 * fetches the app component from AppHost, derives the API component from it, and passes both along
 * with the caller's three arguments to the factory's builder.
 */
package com.nortevan.search.overlay

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.search.SearchApiComponent
import com.nortevan.search.searchApiComponent

interface SearchOverlayComponent : SearchResultWatcherComponent {
    val overlayPresenter: SearchOverlayViewModel

    interface SearchOverlayComponentBuilder {
        fun create(
            goatComponent: AppComponent,
            apiComponent: SearchApiComponent,
            searchOverlayCoordinator: SearchOverlayErrorHandler,
            searchQueryWatcherComponent: SearchQueryWatcherComponent,
            searchResultWatcherComponent: SearchResultWatcherComponent,
        ): SearchOverlayComponent
    }

    companion object {
        fun create(
            searchOverlayCoordinator: SearchOverlayErrorHandler,
            searchQueryWatcherComponent: SearchQueryWatcherComponent,
            searchResultWatcherComponent: SearchResultWatcherComponent,
        ): SearchOverlayComponent {
            val goatComponent = AppHost.getComponent()
            return SearchComponentFactory.create().create(
                goatComponent = goatComponent,
                apiComponent = goatComponent.searchApiComponent(),
                searchOverlayCoordinator = searchOverlayCoordinator,
                searchQueryWatcherComponent = searchQueryWatcherComponent,
                searchResultWatcherComponent = searchResultWatcherComponent,
            )
        }
    }
}
