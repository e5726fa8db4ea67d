/*
 * Builds the dependency graph for the base Black Friday screen and returns its presenter. Two
 * values are bound directly as instances: the coordinator and the isFromDeepLink flag. As a
 * result, any unqualified Boolean requested inside the graph receives that flag. The ten remaining
 * inputs are component dependencies. The companion invoke assembles them from the app-wide
 * component, either using it directly or deriving sub-components through extension functions, plus
 * the shared-preferences component.
 */
package com.nortevan.blackfriday.base

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.sharedprefs.android.SharedPrefsComponentProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.blackfriday.ScheduleApiComponent
import com.nortevan.blackfriday.getScheduleApiComponent
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.consumersearch.ConsumerSearchComponent
import com.nortevan.consumersearch.provideConsumerSearchComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.raffle.RaffleApiComponent2
import com.nortevan.raffle.raffleApiComponent
import com.nortevan.spaces.SpacesServiceProvider
import com.nortevan.spaces.spacesApiComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [BaseBlackFridayModule::class],
    dependencies = [
        AndroidDependencies::class,
        RaffleApiComponent2::class,
        UserRepoComponent::class,
        ApiConfig::class,
        SharedPrefsComponentProvider::class,
        DispatcherProviderHolder::class,
        SpacesServiceProvider::class,
        CommunityUsersComponent::class,
        ScheduleApiComponent::class,
        ConsumerSearchComponent::class
    ]
)
interface BaseBlackFridayComponent {
    fun createPresenter(): BaseBlackFridayPresenter

    @Component.Factory
    interface Factory {
        /**
         * This parameter order fixes the order of the positional arguments in invoke. Dispatchers
         * come before Android dependencies. The app component currently fills both slots, but a
         * caller passing separate components must follow this order.
         */
        fun create(
            @BindsInstance baseBlackFridayCoordinator: BaseBlackFridayCoordinator,
            @BindsInstance isFromDeepLink: Boolean,
            dispatchersComponent: DispatcherProviderHolder,
            androidComponent: AndroidDependencies,
            userRepoComponent: UserRepoComponent,
            sharedPreferencesRepositoryComponent: SharedPrefsComponentProvider,
            raffleApiComponent: RaffleApiComponent2,
            networkComponent: ApiConfig,
            apiComponent: SpacesServiceProvider,
            communityUsersApiComponent: CommunityUsersComponent,
            scheduleApiComponent: ScheduleApiComponent,
            consumerSearchComponent: ConsumerSearchComponent,
        ): BaseBlackFridayComponent
    }

    companion object {
        operator fun invoke(coordinator: BaseBlackFridayCoordinator, isFromDeepLink: Boolean): BaseBlackFridayComponent {
            // The app component provides several of the dependencies at once
            val appComponent = AppHost.getComponent()
            // Each call creates a new component instance, so scoped bindings inside it are not
            // shared between calls. The app component must implement the dispatcher, Android and
            // network interfaces it is passed for.
            return DaggerBaseBlackFridayComponent.factory()
                .create(
                    coordinator,
                    isFromDeepLink,
                    appComponent,
                    appComponent,
                    appComponent.toUserRepoComponent(),
                    SharedPrefsComponentProvider.component,
                    appComponent.raffleApiComponent(),
                    appComponent,
                    appComponent.spacesApiComponent(),
                    appComponent.communityUsersApiComponent(),
                    appComponent.getScheduleApiComponent(),
                    appComponent.provideConsumerSearchComponent(),
                )
        }
    }
}
