/*
 * Dagger component whose only output is the presenter factory for the unlock-tickets modal,
 * assembled from six parent dependencies. Its companion invoke gathers them from the app-wide
 * component returned by AppHost.getComponent(). That component serves directly as the Android,
 * network and dispatcher dependencies, and supplies the drop-schedule and auction components plus
 * the inputs for a new AchievementTicketsComponent3. Callers write
 * UnlockTicketsComponent().unlockTicketsPresenterFactory().
 */
package com.nortevan.blackfriday.modal

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.achievementtickets.AchievementTicketsComponent3
import com.nortevan.achievementtickets.api.achievementTicketsApiComponent
import com.nortevan.auction.AuctionApiComponent
import com.nortevan.auction.auctionApiComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.dropSchedule.DropScheduleApiProvider
import com.nortevan.dropSchedule.dropScheduleApiComponent
import dagger.Component

@Component(
  dependencies = [
    AndroidDependencies::class,
    ApiConfig::class,
    DispatcherProviderHolder::class,
    AchievementTicketsComponent3::class,
    DropScheduleApiProvider::class,
    AuctionApiComponent::class,
  ]
)
interface UnlockTicketsComponent {

  /**
   * The controller calls this to build its presenter.
   */
  fun unlockTicketsPresenterFactory(): UnlockTicketsPresenter.Factory

  @Component.Factory
  interface Factory {
    /**
     * Dagger requires one parameter per entry in the dependencies list, so adding or removing a
     * dependency means changing this signature as well.
     */
    fun create(
      androidComponent: AndroidDependencies,
      goatNetworkComponent: ApiConfig,
      dispatchersComponent: DispatcherProviderHolder,
      achievementTicketsRepoComponent: AchievementTicketsComponent3,
      dropScheduleApiComponent: DropScheduleApiProvider,
      auctionApiComponent: AuctionApiComponent,
    ): UnlockTicketsComponent
  }

  companion object {
    /**
     * Builds a new component graph on every call; nothing is cached here.
     */
    operator fun invoke(): UnlockTicketsComponent {
      val appComponent = AppHost.getComponent()
      // DaggerUnlockTicketsComponent is generated by Dagger's annotation processor from this
      // interface.
      val factory = DaggerUnlockTicketsComponent.factory()
      val dropScheduleApiComponent = appComponent.dropScheduleApiComponent()
      val auctionApiComponent = appComponent.auctionApiComponent
      // appComponent is passed for three roles, so it must implement AndroidDependencies,
      // ApiConfig and DispatcherProviderHolder.
      return factory.create(
        androidComponent = appComponent,
        goatNetworkComponent = appComponent,
        dispatchersComponent = appComponent,
        achievementTicketsRepoComponent = AchievementTicketsComponent3.create(
          appComponent.achievementTicketsApiComponent(),
          appComponent,
          appComponent,
        ),
        dropScheduleApiComponent = dropScheduleApiComponent,
        auctionApiComponent = auctionApiComponent,
      )
    }
  }
}
