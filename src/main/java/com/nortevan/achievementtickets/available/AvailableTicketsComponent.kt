/*
 * Dagger component that builds the available-tickets presenter. create binds the given
 * ErrorDisplay as an instance and fills the three component dependencies from the app host. The
 * app component serves as both ApiConfig and DispatcherProviderHolder, and its
 * achievementTicketsApiComponent supplies the tickets API. Each call to create builds a new graph.
 */
package com.nortevan.achievementtickets.available

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.achievementtickets.api.AchievementTicketsApiProvider
import com.nortevan.achievementtickets.api.achievementTicketsApiComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ApiConfig::class, AchievementTicketsApiProvider::class, DispatcherProviderHolder::class]
)
internal interface AvailableTicketsComponent {
    val presenter: AvailableTicketsViewModel

    companion object {
        fun create(coordinator: ErrorDisplay): AvailableTicketsComponent {
            val appComponent = AppHost.getComponent()
            return AvailableTicketsComponent2.builder().create(
                coordinator,
                appComponent,
                appComponent.achievementTicketsApiComponent(),
                appComponent
            )
        }
    }

    @Component.Factory
    interface Factory {
        /**
         * The arguments must follow the order of the dependencies the component declares.
         */
        fun create(
            @BindsInstance coordinator: ErrorDisplay,
            goatNetworkComponent: ApiConfig,
            achievementTicketsApiComponent: AchievementTicketsApiProvider,
            dispatchersComponent: DispatcherProviderHolder
        ): AvailableTicketsComponent
    }
}
