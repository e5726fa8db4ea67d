/*
 * Dagger component that provides a SharingPresenter for one space. It binds the coordinator and
 * space id as instances and takes everything else from four dependency components.
 */
package com.nortevan.sharing

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.android.AndroidDependencies
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.spaces.SpacesServiceProvider
import com.nortevan.spaces.spacesApiComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        AndroidDependencies::class,
        ApiConfig::class,
        DispatcherProviderHolder::class,
        SpacesServiceProvider::class
    ]
)
internal interface SharingComponent2 {


    val presenter: SharingPresenter

    companion object {

        /**
         * The app host component fills three of the dependency slots, so it must implement
         * AndroidDependencies, ApiConfig and DispatcherProviderHolder. The spaces provider comes
         * from spacesApiComponent() on it. The arguments are positional and must follow the order
         * in ComponentBuilder.build.
         */
        fun createComponent(sharingCoordinator: SharingCoordinator, spaceId: String): SharingComponent2 {

            val appComponent = AppHost.getComponent()

            return SharingComponent.builder().build(
                sharingCoordinator,
                spaceId,
                appComponent,
                appComponent,
                appComponent,
                appComponent.spacesApiComponent()
            )
        }
    }


    @Component.Factory
    interface ComponentBuilder {

        /**
         * The coordinator and space id are bound as instances, so the presenter can inject them
         * directly alongside the dependency components' bindings.
         */
        fun build(
            @BindsInstance sharingCoordinator: SharingCoordinator,
            @BindsInstance spaceId: String,
            androidComponent: AndroidDependencies,
            goatNetworkComponent: ApiConfig,
            dispatchersComponent: DispatcherProviderHolder,
            apiComponent: SpacesServiceProvider
        ): SharingComponent2

    }

}
