/*
 * Builds the dependency graph behind the spaces overview presenter. The companion invoke gets the
 * app component from AppHost and passes it as the ApiConfig dependency. It also asks that
 * component for the SpacesServiceProvider, and binds the coordinator as an instance so the graph
 * can inject it. Callers then call createPresenter.
 */
package com.nortevan.blackfriday.spacesoverview.conductor

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewCoordinator
import com.nortevan.blackfriday.spacesoverview.presentation.SpacesOverviewPresenter
import com.nortevan.spaces.SpacesServiceProvider
import com.nortevan.spaces.spacesApiComponent
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [
        ApiConfig::class,
        SpacesServiceProvider::class
    ]
)
interface SpacesOverviewComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance coordinator: SpacesOverviewCoordinator,
            networkComponent: ApiConfig,
            spacesApiComponent: SpacesServiceProvider
        ): SpacesOverviewComponent
    }

    fun createPresenter(): SpacesOverviewPresenter

    companion object {
        operator fun invoke(coordinator: SpacesOverviewCoordinator): SpacesOverviewComponent {
            val appComponent = AppHost.getComponent()
            // Each call makes a new graph, so Singleton scope lasts only as long as this one
            // component instance.
            return DaggerSpacesOverviewComponent.factory().create(
                coordinator,
                appComponent,
                appComponent.spacesApiComponent()
            )
        }
    }
}
