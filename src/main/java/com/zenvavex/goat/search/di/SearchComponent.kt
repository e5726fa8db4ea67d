/*
 * Dependency contract for the search screen. The Factory builds it from the app, user-repo and
 * wants-repo components, optional pre-applied filters, query and fashion choice, and a
 * coordinator. The result injects SearchController2 and exposes a SearchViewModel.
 */
package com.zenvavex.goat.search.di

import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.search.presentation.SearchCoordinator
import com.zenvavex.goat.search.presentation.SearchViewModel
import com.zenvavex.goat.search.ui.SearchController2
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.wants.repo.android.WantsRepoComponent
import com.nortevan.filter.AppliedFilters

interface SearchComponent {
    fun inject(controller: SearchController2)
    val presenter: SearchViewModel

    interface Factory {
        /**
         * The factory is the only shown way to get a component, so it must run before inject or
         * presenter is used.
         */
        fun create(
            baseAppComponent: AppComponent,
            userRepoComponent: UserRepoComponent,
            wantsRepoComponent: WantsRepoComponent,
            preAppliedFilters: AppliedFilters?,
            preAppliedQuery: String?,
            preAppliedFashionSelection: Boolean?,
            coordinator: SearchCoordinator
        ): SearchComponent
    }
}
