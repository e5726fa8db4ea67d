/*
 * Builds the raffles screen's component, which supplies the RaffleStore view model, from a
 * coordinator plus dependencies taken from the app host. The host component itself fills the
 * Android, dispatcher, network and analytics roles. The raffle API, drops sheet state and contest
 * repository come from accessors on the host component. The contest repository accessor returns
 * the shared ContestRepoComponent.
 */
package com.nortevan.raffle

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.blackfriday.DropsSheetStateComponent
import com.nortevan.blackfriday.dropsSheetStateComponent
import com.nortevan.dispatchers.DispatcherProviderHolder

interface RafflesComponent {
  val rafflesViewModel: RaffleStore

  interface Factory {
    fun create(
        rafflesCoordinator: RafflesCoordinator,
        androidComponent: AndroidDependencies,
        dispatchersComponent: DispatcherProviderHolder,
        goatNetworkComponent: ApiConfig,
        raffleApiComponent: RaffleApiComponent2,
        dropsSheetStateComponent: DropsSheetStateComponent,
        contestRepoComponent: ContestRepoProvider,
        analyticsComponent: AnalyticsProvider
    ): RafflesComponent
  }

  companion object {
    /**
     * Each call looks up the host component again, and nothing here caches the result, unlike
     * ContestRepoComponent.get().
     */
    fun create(rafflesCoordinator: RafflesCoordinator): RafflesComponent {
      val appComponent = AppHost.getComponent()
      return ViewModelComponentFactory.builder()
        .create(
          rafflesCoordinator,
          androidComponent = appComponent,
          dispatchersComponent = appComponent,
          goatNetworkComponent = appComponent,
          raffleApiComponent = appComponent.raffleApiComponent(),
          dropsSheetStateComponent = appComponent.dropsSheetStateComponent,
          contestRepoComponent = appComponent.contestRepoComponent,
          analyticsComponent = appComponent
        )
    }
  }
}
