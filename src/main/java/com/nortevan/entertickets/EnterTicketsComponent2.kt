/*
 * Describes the dependency graph that yields the enter-tickets presenter, with a companion that
 * builds it from the app-wide component. Callers supply only a navigator and a prize. create
 * fetches the host component and passes it to the factory for several dependency roles. It derives
 * the raffle API and contest repo from that same component.
 */
package com.nortevan.entertickets

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.blackfriday.ContestPrize
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.presentation.ContestPrizeViewModel
import com.nortevan.presentation.Navigator
import com.nortevan.raffle.ContestRepoProvider
import com.nortevan.raffle.RaffleApiComponent2
import com.nortevan.raffle.contestRepoComponent
import com.nortevan.raffle.raffleApiComponent

/**
 * Dependency component for EnterTickets presenter.
 */
interface EnterTicketsComponent2 {

    /**
     * The presenter is built with the prize and navigator given at creation.
     */
    val presenter: ContestPrizeViewModel

    interface ComponentFactory {
        fun createComponent(
            prize: ContestPrize,
            coordinator: Navigator,
            androidComponent: AndroidDependencies,
            dispatchersComponent: DispatcherProviderHolder,
            goatNetworkComponent: ApiConfig,
            raffleApiComponent: RaffleApiComponent2,
            contestRepoComponent: ContestRepoProvider,
            analyticsComponent: AnalyticsProvider,
        ): EnterTicketsComponent2
    }

    companion object Provider {
        fun create(
            coordinator: Navigator,
            contestPrize: ContestPrize,
        ): EnterTicketsComponent2 {
            val appComponent = AppHost.getComponent()
            // One app component object fills the Android, dispatcher, network and analytics slots,
            // so it must implement each of those interfaces. The raffle API and contest repo come
            // from separate lookups on it.
            return EnterTicketsComponent.factory().createComponent(
                prize = contestPrize,
                coordinator = coordinator,
                androidComponent = appComponent,
                dispatchersComponent = appComponent,
                goatNetworkComponent = appComponent,
                raffleApiComponent = appComponent.raffleApiComponent(),
                contestRepoComponent = appComponent.contestRepoComponent,
                analyticsComponent = appComponent,
            )
        }
    }
}
