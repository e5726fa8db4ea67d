/*
 * Builds the Dagger graph for the mask-selection screen, which exposes only the presenter. The
 * factory binds the coordinator as an instance and takes three dependency components. Invoke gets
 * all three from the app-level component: the same app component object serves as both the network
 * config and the dispatcher holder, and it also supplies the community-users component.
 */
package com.nortevan.blackfriday.onboarding.mask

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.communityusers.CommunityUsersComponent
import com.nortevan.communityusers.communityUsersApiComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ApiConfig::class, CommunityUsersComponent::class, DispatcherProviderHolder::class]
)
interface MaskSelectionComponent {

    fun createMaskSelectionPresenter(): MaskSelectionPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance coordinator: MaskSelectionCoordinator,
            goatNetworkComponent: ApiConfig,
            communityUsersApiComponent: CommunityUsersComponent,
            dispatchersComponent: DispatcherProviderHolder,
        ): MaskSelectionComponent
    }

    companion object {
        operator fun invoke(coordinator: MaskSelectionCoordinator): MaskSelectionComponent {
            val appComponent = AppHost.getComponent()
            // Arguments follow the factory's parameter order: coordinator, network config,
            // community users, then dispatchers.
            return DaggerMaskSelectionComponent.factory()
                .create(
                    coordinator,
                    appComponent,
                    appComponent.communityUsersApiComponent(),
                    appComponent
                )
        }
    }
}
