/*
 * Dagger component that builds the Black Friday home presenter from app-wide dependency holders.
 * The companion's invoke takes a coordinator, fetches the host component from AppHost and hands
 * it, or objects derived from it, to the generated factory. createPresenter then builds the
 * presenter from everything those dependencies expose.
 */
package com.nortevan.blackfriday.home

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.blackfriday.ScheduleApiComponent
import com.nortevan.blackfriday.getScheduleApiComponent
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.consumersearch.ConsumerSearchComponent
import com.nortevan.consumersearch.provideConsumerSearchComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import dagger.BindsInstance
import dagger.Component

/**
 * Each type listed here needs a matching factory parameter, or Dagger's code generation fails.
 */
@Component(
    dependencies = [
        AndroidDependencies::class,
        ApiConfig::class,
        DispatcherProviderHolder::class,
        ScheduleApiComponent::class,
        CommunityUsersComponent::class,
        UserRepoComponent::class,
        ConsumerSearchComponent::class,
        AnalyticsProvider::class
    ]
)
internal interface HomeBlackFridayComponent {
    fun createPresenter(): HomeBlackFridayPresenter

    companion object {
        /**
         * Invoked as HomeBlackFridayComponent(coordinator). The host is fetched once and passed
         * directly wherever it satisfies the dependency type itself, namely the Android, network,
         * dispatcher and analytics slots.
         */
        operator fun invoke(coordinator: HomeBlackFridayCoordinator) : HomeBlackFridayComponent {
            val componentHost = AppHost.getComponent()
            // Named arguments let the order here differ from the factory's parameter order.
            return DaggerHomeBlackFridayComponent.factory().create(
                homeCoordinator = coordinator,
                androidComponent = componentHost,
                goatNetworkComponent = componentHost,
                scheduleApiComponent = componentHost.getScheduleApiComponent(),
                dispatchersComponent = componentHost,
                communityUsersApiComponent = componentHost.communityUsersApiComponent(),
                userRepoComponent = componentHost.toUserRepoComponent(),
                consumerSearchComponent = componentHost.provideConsumerSearchComponent(),
                analyticsComponent = componentHost
            )
        }
    }

    @Component.Factory
    interface Factory {
        /**
         * Only the coordinator is bound as an instance, so it can be injected directly. The other
         * parameters are component dependencies whose provision methods become available to the
         * graph.
         */
        fun create(
            @BindsInstance homeCoordinator: HomeBlackFridayCoordinator,
            androidComponent: AndroidDependencies,
            goatNetworkComponent: ApiConfig,
            dispatchersComponent: DispatcherProviderHolder,
            scheduleApiComponent: ScheduleApiComponent,
            communityUsersApiComponent: CommunityUsersComponent,
            userRepoComponent: UserRepoComponent,
            consumerSearchComponent: ConsumerSearchComponent,
            analyticsComponent: AnalyticsProvider
        ) : HomeBlackFridayComponent
    }
}
