/*
 * Dependency graph for the search screen: it also acts as the query, result and bottom-sheet
 * watcher components it extends, builds the SearchStore presenter and attaches a SearchController.
 * The companion's create takes the app-wide component from AppHost and gets the shared search API
 * component from it, which the extension builds on first use and reuses afterwards. It then passes
 * both, the caller's screen arguments, and the collections and promo-code repository components to
 * the Dagger-built factory.
 */
package com.nortevan.search

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.promocode.repo.android.PromoCodeRepositoryProvider
import com.zenvavex.goat.promocode.repo.android.promocodeRepoComponent
import com.nortevan.collections.repo.android.CollectionsRepoComponent
import com.nortevan.search.overlay.SearchQueryWatcherComponent
import com.nortevan.search.overlay.SearchResultWatcherComponent
import com.nortevan.search.products_content.SearchBottomSheetStateWatcherComponent

interface SearchScreenComponent :
  SearchQueryWatcherComponent,
  SearchResultWatcherComponent,
  SearchBottomSheetStateWatcherComponent {

  fun createPresenter(): SearchStore
  fun attach(searchController: SearchController)

  companion object {
    // Both preAppliedFilters and preAppliedFiltersHint may be null; the two flags pass through
    // unchanged.
    fun create(
      searchCoordinator: SearchScreenListener,
      preAppliedFilters: SearchRequest.FilterInfo?,
      fromPdpScreen: Boolean,
      preAppliedFiltersHint: String?,
      goToSearchProductContent: Boolean
    ): SearchScreenComponent {
      // Fetched once, so the screen graph and its search API component come from the same app
      // component.
      val goatComponent = AppHost.getComponent()
      return DaggerSearchPresenterComponent.factory().create(
        goatComponent,
        goatComponent.searchApiComponent(),
        searchCoordinator,
        preAppliedFilters,
        fromPdpScreen,
        preAppliedFiltersHint,
        goToSearchProductContent,
        CollectionsRepoComponent.get(),
        goatComponent.promocodeRepoComponent()
      )
    }
  }

  /**
   * Declares the same parameters, in the same order, that create passes to the Dagger factory.
   */
  interface SearchScreenComponentFactory {
    fun create(
      goatComponent: AppComponent,
      apiComponent: SearchApiComponent,
      searchCoordinator: SearchScreenListener,
      preAppliedFilters: SearchRequest.FilterInfo?,
      fromPdpScreen: Boolean,
      preAppliedFiltersHint: String?,
      goToSearchProductContent: Boolean,
      collectionsRepoComponent: CollectionsRepoComponent,
      promocodeRepoComponent: PromoCodeRepositoryProvider
    ): SearchScreenComponent
  }
}
