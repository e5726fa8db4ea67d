/*
 * Builds the schedule feature's Dagger graph, which hands out SchedulePresenter instances. Callers
 * use the companion invoke and pass only a coordinator and a destination. Invoke gets every other
 * dependency from the app-wide component returned by AppHost and hands all of them to the
 * generated factory. That app component fills several slots itself, such as network, dispatchers
 * and PubNub config, so it has to implement each of those types.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider
import com.nortevan.achievementtickets.api.achievementTicketsApiComponent
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.consumersearch.ConsumerSearchComponent
import com.nortevan.consumersearch.provideConsumerSearchComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.pubnub.PubNubProvider
import com.nortevan.pubnub.getPubNubAuthProvider

interface ScheduleComponent {
    fun createPresenter(): SchedulePresenter

    /**
     * The parameters list every external dependency of the graph, and invoke supplies each one by
     * name.
     */
    interface Factory {
        fun create(
            scheduleCoordinator: ScheduleCoordinator,
            blackFridayDestination: BlackFridayDestination,
            communityUsersApiComponent: CommunityUsersComponent,
            achievementTicketsApiComponent: AchievementTicketsApiProvider,
            networkComponent: ApiConfig,
            scheduleApiComponent: ScheduleApiComponent,
            consumerSearchComponent: ConsumerSearchComponent,
            dispatchersComponent: DispatcherProviderHolder,
            userRepoComponent: UserRepoComponent,
            pubNubComponent: PubNubProvider,
        ): ScheduleComponent
    }

    companion object {
        operator fun invoke(
            scheduleCoordinator: ScheduleCoordinator,
            blackFridayDestination: BlackFridayDestination,
        ): ScheduleComponent {
            // The app component is fetched once, so every dependency below comes from the same
            // instance.
            val appComponent = AppHost.getComponent()
            // This reuses the process-wide schedule API component, which is built on its first
            // use.
            val scheduleApiComponent = appComponent.getScheduleApiComponent()
            return DaggerScheduleComponent.factory().create(
                scheduleCoordinator = scheduleCoordinator,
                blackFridayDestination = blackFridayDestination,
                communityUsersApiComponent = appComponent.communityUsersApiComponent(),
                achievementTicketsApiComponent = appComponent.achievementTicketsApiComponent(),
                networkComponent = appComponent,
                scheduleApiComponent = scheduleApiComponent,
                consumerSearchComponent = appComponent.provideConsumerSearchComponent(),
                dispatchersComponent = appComponent,
                userRepoComponent = appComponent.toUserRepoComponent(),
                pubNubComponent =
                    PubNubProvider.getOrCreate(
                        pubNubAuthComponent = appComponent.getPubNubAuthProvider(),
                        networkComponent = appComponent,
                        dispatchersComponent = appComponent,
                        configComponent = appComponent,
                        userCache = appComponent.toUserRepoComponent().getUserCache(),
                        userRepository = appComponent.toUserRepoComponent().getUserRepository(),
                    ),
            )
        }
    }
}
