/*
 * Defines the dependency graph that provides a screen's AchievementTicketsPresenter to a
 * TicketsOverviewView2. The nested factory lists what the graph needs: the view, network
 * configuration, the achievement tickets API provider and dispatchers. The companion's create
 * fills those inputs from the application-wide AppComponent, so AppHost must already hold that
 * component before any screen calls it.
 */
package com.nortevan.achievementtickets

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider
import com.nortevan.achievementtickets.api.achievementTicketsApiComponent
import com.nortevan.dispatchers.DispatcherProviderHolder

interface AchievementTicketsComponent2 {

    val repository: AchievementTicketsPresenter

    interface AchievementTicketsComponentFactory {

        fun create(
            coordinator: TicketsOverviewView2,
            goatNetworkComponent: ApiConfig,
            achievementTicketsApiComponent: AchievementTicketsApiProvider,
            dispatchersComponent: DispatcherProviderHolder,
        ): AchievementTicketsComponent2
    }

    companion object {
        fun create(coordinator: TicketsOverviewView2): AchievementTicketsComponent2 {
            val appComponent: AppComponent = AppHost.getComponent()
            // The same appComponent is passed as both the ApiConfig and the
            // DispatcherProviderHolder, so AppComponent must implement both types.
            return ScreenComponent.builder().create(
                coordinator,
                appComponent,
                appComponent.achievementTicketsApiComponent(),
                appComponent
            )
        }
    }
}
