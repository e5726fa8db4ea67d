/*
 * Builds the Dagger graph that supplies the location-update presenter. It combines two runtime
 * instances, the coordinator and an optional preselected location, with three dependency
 * components. The companion invoke is the entry point: it fetches the app-wide component from
 * AppHost and hands it in as both the ApiConfig and the DispatcherProviderHolder. It also derives
 * the community users component from that same app component before calling the generated factory.
 */
package com.nortevan.blackfriday.onboarding.location

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.communityusers.CommunityUserLocation
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        ApiConfig::class,
        CommunityUsersComponent::class,
        DispatcherProviderHolder::class
    ]
)
internal interface BFUpdateLocationComponent {

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance coordinator: BFUpdateLocationCoordinator,
            @BindsInstance preselectedLocation: CommunityUserLocation?,
            goatNetworkComponent: ApiConfig,
            communityUsersComponent: CommunityUsersComponent,
            dispatchersComponent: DispatcherProviderHolder
        ): BFUpdateLocationComponent
    }

    fun createBFUpdateLocationPresenter(): BFUpdateLocationPresenter

    companion object {
        operator fun invoke(
            coordinator: BFUpdateLocationCoordinator,
            preselectedLocation: CommunityUserLocation?
        ): BFUpdateLocationComponent {
            // The same object is passed for two component types, so it must implement both
            // ApiConfig and DispatcherProviderHolder for this call to compile.
            val appComponent = AppHost.getComponent()
            return DaggerBFUpdateLocationComponent.factory().create(
                coordinator = coordinator,
                preselectedLocation = preselectedLocation,
                goatNetworkComponent = appComponent,
                communityUsersComponent = appComponent.communityUsersApiComponent(),
                dispatchersComponent = appComponent
            )
        }
    }
}
