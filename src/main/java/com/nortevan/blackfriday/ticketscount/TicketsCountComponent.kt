/*
 * Dagger graph that builds the tickets-count presenter. TicketsCountPresenterModule supplies
 * bindings, and the coordinator and five app-level components are passed in at creation as
 * dependencies, so their exposed provision methods are available to the presenter. The companion
 * invoke is the entry point: it fetches the app component from AppHost and feeds it, either
 * directly or converted, into each dependency slot of the generated factory.
 */
package com.nortevan.blackfriday.ticketscount

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.raffle.ContestRepoProvider
import com.nortevan.raffle.RaffleApiComponent2
import com.nortevan.raffle.contestRepoComponent
import com.nortevan.raffle.raffleApiComponent
import dagger.Component

@Component(
    modules = [TicketsCountPresenterModule::class],
    dependencies = [
        TicketsCountCoordinator::class,
        UserRepoComponent::class,
        ContestRepoProvider::class,
        RaffleApiComponent2::class,
        ApiConfig::class,
        DispatcherProviderHolder::class
    ]
)
internal interface TicketsCountComponent {

    /**
     * Each call asks the graph for a presenter; the controller calls it once, through its lazy
     * property.
     */
    fun createPresenter(): TicketsCountPresenter

    @Component.Factory
    interface Factory {
        fun create(
            ticketsCountCoordinator: TicketsCountCoordinator,
            dispatchersComponent: DispatcherProviderHolder,
            userRepoComponent: UserRepoComponent,
            contestRepoComponent: ContestRepoProvider,
            raffleApiComponent: RaffleApiComponent2,
            networkComponent: ApiConfig
        ): TicketsCountComponent
    }

    companion object {
        operator fun invoke(ticketsCountCoordinator: TicketsCountCoordinator): TicketsCountComponent {
            // The same app component object fills the dispatchers and network slots directly, so
            // it must implement DispatcherProviderHolder and ApiConfig; the other slots take
            // objects derived from it.
            val appComponent = AppHost.getComponent()
            return DaggerTicketsCountComponent.factory()
                .create(
                    ticketsCountCoordinator = ticketsCountCoordinator,
                    userRepoComponent = appComponent.toUserRepoComponent(),
                    dispatchersComponent = appComponent,
                    contestRepoComponent = appComponent.contestRepoComponent,
                    networkComponent = appComponent,
                    raffleApiComponent = appComponent.raffleApiComponent()
                )
        }
    }
}
