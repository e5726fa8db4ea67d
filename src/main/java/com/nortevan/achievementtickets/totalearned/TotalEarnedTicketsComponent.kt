/*
 * Declares the dependency graph that yields the total-earned presenter from a navigator and four
 * dependency sources. The companion fills the Dagger factory from the app-wide host component,
 * which itself supplies the network, dispatcher and config roles, plus the achievement tickets API
 * component.
 */
package com.nortevan.achievementtickets.totalearned

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider
import com.nortevan.achievementtickets.api.achievementTicketsApiComponent
import com.nortevan.config.AppConfig
import com.nortevan.dispatchers.DispatcherProviderHolder

internal interface TotalEarnedTicketsComponent {
  fun getPresenter(): TotalEarnedPresenter

  interface Builder {
    fun create(
        coordinator: TotalEarnedTicketsNavigator,
        goatNetworkComponent: ApiConfig,
        achievementTicketsApiComponent: AchievementTicketsApiProvider,
        dispatchersComponent: DispatcherProviderHolder,
        configComponent: AppConfig
      ): TotalEarnedTicketsComponent
  }

  companion object {
    /**
     * AppHost must already hold its component; the coordinator enters the graph so the presenter
     * can navigate through it.
     */
    fun create(coordinator: TotalEarnedTicketsNavigator): TotalEarnedTicketsComponent {
      val appComponent = AppHost.getComponent()
      // The same appComponent is passed three times because it serves as ApiConfig,
      // DispatcherProviderHolder and AppConfig.
      return DaggerTotalEarnedComponent.factory()
          .create(coordinator,
              appComponent,
              appComponent.achievementTicketsApiComponent(),
              appComponent,
              appComponent)
    }
  }
}
