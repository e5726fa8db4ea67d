/*
 * Declares the dependency graph for the pager container screen. It exposes the presenter and
 * extends the three sort-watcher component interfaces, so one object also serves as the child
 * pages' sort-watcher component. The companion create takes the application component from AppHost
 * and passes it, or objects derived from it, as each upstream dependency, along with the caller's
 * navigator and section.
 */
package com.zenvavex.goat.pager.container.conductor

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.enums.profile.Section
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.pager.container.presentation.ContainerNavigator
import com.zenvavex.goat.pager.container.presentation.PagerContainerPresenter
import com.zenvavex.goat.user.api.UserApiProvider
import com.zenvavex.goat.user.api.userApiComponent
import com.zenvavex.goat.user.offers.conductor.OffersSortWatcherComponent
import com.zenvavex.goat.user.owns.conductor.OwnsSortWatcher
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.zenvavex.goat.user.wants.conductor.WantsSortWatcherComponent
import com.nortevan.featureflag.FeatureFlagComponent

internal interface PagerContainerComponent :
    WantsSortWatcherComponent,
    OwnsSortWatcher,
    OffersSortWatcherComponent {
    fun getPresenter(): PagerContainerPresenter

    /**
     * Takes the two runtime values (navigator and section) and five upstream components; the
     * companion create fills all seven by name.
     */
    interface Builder {
        fun create(
            coordinator: ContainerNavigator,
            section: Section,
            analyticsComponent: AnalyticsProvider,
            currenciesComponent: CurrencyRepoProvider,
            userApiComponent: UserApiProvider,
            userRepoComponent: UserRepoComponent,
            featureFlagComponent: FeatureFlagComponent
        ): PagerContainerComponent
    }

    companion object {
        /**
         * Each call builds a new graph; PagerContainerController keeps its result in a lazy
         * property, so its presenter and its sort-watcher getters all come from one graph.
         */
        fun create(coordinator: ContainerNavigator, section: Section): PagerContainerComponent {
            val appComponent = AppHost.getComponent()
            // The same application component is passed for analytics, currencies and feature
            // flags, so it has to implement all three interfaces; the user API and user repo
            // components are derived from it.
            return DaggerConductorComponent.builder().create(
                coordinator = coordinator,
                section = section,
                analyticsComponent = appComponent,
                currenciesComponent = appComponent,
                userApiComponent = appComponent.userApiComponent(),
                userRepoComponent = appComponent.toUserRepoComponent(),
                featureFlagComponent = appComponent
            )
        }
    }
}
