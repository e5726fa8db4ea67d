/*
 * Builds the dependency graph that supplies the profile screen's presenters. A caller passes the
 * coordinator and an optional section, ticket count and earnings. The companion invoke fetches the
 * application component from AppHost and fills every declared dependency with it, either directly
 * or through components derived from it. The Factory binds the caller's values as instances, using
 * Named qualifiers to tell the nullable ones apart, and the generated DaggerProfileComponent
 * builds the graph. Each invoke call creates a new component with its own bound values.
 */
package com.nortevan.blackfriday.profile

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.blackfriday.BlackFridaySection
import com.nortevan.blackfriday.ContestEarning
import com.nortevan.blackfriday.profile.tickets.TicketCountPresenter
import com.nortevan.config.AppConfig
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.raffle.ContestRepoProvider
import com.nortevan.raffle.RaffleApiComponent2
import com.nortevan.raffle.contestRepoComponent
import com.nortevan.raffle.raffleApiComponent
import com.nortevan.spaces.SpacesServiceProvider
import com.nortevan.spaces.spacesApiComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named

@Component(
    dependencies = [
        AndroidDependencies::class,
        DispatcherProviderHolder::class,
        ApiConfig::class,
        UserRepoComponent::class,
        RaffleApiComponent2::class,
        ContestRepoProvider::class,
        SpacesServiceProvider::class,
        ActiveDropApiComponent::class,
        AppConfig::class,
        AnalyticsProvider::class
    ]
)
interface ProfileComponent {

  fun createProfilePresenter(): ProfilePresenter

  fun createTicketCountPresenter(): TicketCountPresenter

  @Component.Factory
  interface Factory {
    /**
     * The four BindsInstance arguments are the only per-screen inputs. Every other parameter is a
     * dependency listed in the Component annotation, and Dagger requires each of them to be
     * supplied.
     */
    fun create(
        @BindsInstance profileCoordinator: ProfileCoordinator,
        @Named("bfSection") @BindsInstance blackFridaySection: BlackFridaySection? = null,
        @Named("ticketCount") @BindsInstance ticketCount: Int? = null,
        @Named("ticketEarnings") @BindsInstance ticketEarnings: List<ContestEarning>? = null,
        androidComponent: AndroidDependencies,
        dispatchersComponent: DispatcherProviderHolder,
        goatNetworkComponent: ApiConfig,
        userRepoComponent: UserRepoComponent,
        raffleApiComponent: RaffleApiComponent2,
        contestRepoComponent: ContestRepoProvider,
        apiComponent: SpacesServiceProvider,
        activeDropApiComponent: ActiveDropApiComponent,
        configComponent: AppConfig,
        analyticsComponent: AnalyticsProvider
    ): ProfileComponent
  }

  companion object {
    /**
     * The default nulls let callers pass only what they have: ProfileController passes the
     * coordinator and section and leaves ticket count and earnings out.
     */
    operator fun invoke(
        profileCoordinator: ProfileCoordinator,
        blackFridaySection: BlackFridaySection? = null,
        ticketCount: Int? = null,
        ticketEarnings: List<ContestEarning>? = null,
    ): ProfileComponent {
      // The app component itself is passed for each dependency it implements. The user repo,
      // raffle, contest repo, spaces and active-drop dependencies are obtained through conversion
      // or extension calls on it instead.
      val appComponent = AppHost.getComponent()
      return DaggerProfileComponent.factory().create(
          profileCoordinator = profileCoordinator,
          blackFridaySection = blackFridaySection,
          ticketCount = ticketCount,
          ticketEarnings = ticketEarnings,
          androidComponent = appComponent,
          dispatchersComponent = appComponent,
          goatNetworkComponent = appComponent,
          userRepoComponent = appComponent.toUserRepoComponent(),
          raffleApiComponent = appComponent.raffleApiComponent(),
          contestRepoComponent = appComponent.contestRepoComponent,
          apiComponent = appComponent.spacesApiComponent(),
          activeDropApiComponent = appComponent.activeDropApiComponent(),
          configComponent = appComponent,
          analyticsComponent = appComponent,
      )
    }
  }
}
