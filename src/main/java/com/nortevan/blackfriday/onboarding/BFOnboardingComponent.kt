/*
 * Builds the Dagger graph that creates the onboarding presenter, binding a caller-supplied
 * coordinator into it. The companion invoke gets the app-wide component from AppHost and reuses it
 * as the Android, dispatcher and network dependency. It also derives the community users component
 * from that same object, so callers only pass the coordinator.
 */
package com.nortevan.blackfriday.onboarding

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        AndroidDependencies::class,
        CommunityUsersComponent::class,
        DispatcherProviderHolder::class,
        ApiConfig::class
    ]
)
interface BFOnboardingComponent {

    fun createBFOnboardingPresenter(): BFOnboardingPresenter

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance coordinator: BFOnboardingCoordinator,
            androidComponent: AndroidDependencies,
            communityUsersApiComponent: CommunityUsersComponent,
            dispatchersComponent: DispatcherProviderHolder,
            goatNetworkComponent: ApiConfig
        ): BFOnboardingComponent
    }

    companion object {
        /**
         * The app component has to provide AndroidDependencies, DispatcherProviderHolder and
         * ApiConfig at once, since that one object is passed for all three. The generated factory
         * then turns it into a component whose presenter can call back into the given coordinator.
         */
        operator fun invoke(coordinator: BFOnboardingCoordinator): BFOnboardingComponent {
            val appComponent = AppHost.getComponent()
            return DaggerBFOnboardingComponent
                .factory()
                .create(
                    coordinator = coordinator,
                    androidComponent = appComponent,
                    communityUsersApiComponent = appComponent.communityUsersApiComponent(),
                    dispatchersComponent = appComponent,
                    goatNetworkComponent = appComponent
                )
        }
    }
}
