/*
 * Builds the rankings dependency graph from the application host. createComponent fetches the host
 * component and takes the trivia, community-users, schedule and consumer-search API components
 * from it. It passes them, with the navigator, into the generated Dagger factory in the order
 * Factory.create declares. The resulting component exposes only RankingsPresenter.Factory, so
 * callers reach a presenter through createComponent and then getRankingsComponentFactory.
 */
package com.nortevan.contest.rankings

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.blackfriday.ScheduleApiComponent
import com.nortevan.blackfriday.getScheduleApiComponent
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.consumersearch.ConsumerSearchComponent
import com.nortevan.consumersearch.provideConsumerSearchComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.trivia.api.TriviaApiProvider
import com.nortevan.trivia.api.triviaApiComponent

internal interface RankingsComponent {
    fun getRankingsComponentFactory(): RankingsPresenter.Factory

    interface Factory {
        fun create(
            coordinator: Navigator,
            goatNetworkComponent: ApiConfig,
            triviaApiComponent: TriviaApiProvider,
            communityUsersApiComponent: CommunityUsersComponent,
            scheduleApiComponent: ScheduleApiComponent,
            consumerSearchComponent: ConsumerSearchComponent,
            dispatchersComponent: DispatcherProviderHolder,
        ): RankingsComponent
    }

    companion object {
        fun createComponent(coordinator: Navigator): RankingsComponent {
            val appHost = AppHost.getComponent()
            // appHost fills both the ApiConfig and DispatcherProviderHolder slots, so the host
            // component must implement both types.
            return DaggerRankingsComponent.builder().create(
                coordinator,
                appHost,
                appHost.triviaApiComponent(),
                appHost.communityUsersApiComponent(),
                appHost.getScheduleApiComponent(),
                appHost.provideConsumerSearchComponent(),
                appHost,
            )
        }
    }
}
