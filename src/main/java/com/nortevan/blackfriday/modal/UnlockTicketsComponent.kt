package com.nortevan.blackfriday.modal

import com.zenvavex.goat.api2.ApiConfigSubcomponent
import com.zenvavex.goat.inject.android.AndroidComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.achievementtickets.AchievementTicketsApiSubcomponent
import com.nortevan.achievementtickets.api.achievementTicketsApiComponent
import com.nortevan.auction.AuctionApiComponent
import com.nortevan.auction.auctionApiComponent
import com.nortevan.dispatchers.DispatcherProviderSubcomponent
import com.nortevan.dropSchedule.DropScheduleApiSubcomponent
import com.nortevan.dropSchedule.dropScheduleApiComponent

interface UnlockTicketsComponent {

  fun unlockTicketsPresenterFactory(): UnlockTicketsPresenter.Factory

  interface Factory {
    fun create(
      androidComponent: AndroidComponent,
      goatNetworkComponent: ApiConfigSubcomponent,
      dispatchersComponent: DispatcherProviderSubcomponent,
      achievementTicketsRepoComponent: AchievementTicketsApiSubcomponent,
      dropScheduleApiComponent: DropScheduleApiSubcomponent,
      auctionApiComponent: AuctionApiComponent,
    ): UnlockTicketsComponent
  }

  companion object {
    /**
     * Each call builds a new graph from the app component, which serves as the android, network
     * and dispatcher dependencies.
     */
    operator fun invoke(): UnlockTicketsComponent {
      val appComponent = AppHost.getComponent()
      val factory = DaggerUnlockTicketsComponent.factory()
      val dropScheduleApiComponent = appComponent.dropScheduleApiComponent()
      val auctionApiComponent = appComponent.auctionApiComponent
      // The achievement tickets subcomponent is created here from the tickets API, while the drop
      // schedule and auction components come straight from the app component.
      return factory.create(
        androidComponent = appComponent,
        goatNetworkComponent = appComponent,
        dispatchersComponent = appComponent,
        achievementTicketsRepoComponent = AchievementTicketsApiSubcomponent.create(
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
