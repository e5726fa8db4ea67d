/*
 * Dagger component that builds a DropsPresenter. Its inputs are a DropsCoordinator bound as an
 * instance plus six dependency components: API config, dispatchers, sheet state, schedule API,
 * active-drop API and analytics. The companion invoke pulls every dependency from the app-wide
 * component, so a caller only needs to pass the coordinator.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.dropSchedule.DropScheduleApiProvider
import com.nortevan.dropSchedule.dropScheduleApiComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [
        ApiConfig::class,
        DispatcherProviderHolder::class,
        DropsSheetStateComponent::class,
        DropScheduleApiProvider::class,
        ActiveDropApiComponent::class,
        AnalyticsProvider::class
    ]
)
interface DropsComponent {

    fun createPresenter(): DropsPresenter

    @Component.Factory
    interface Factory {
        /**
         * The coordinator is bound with BindsInstance so the presenter can inject it. The other
         * parameters expose their provision methods to the graph.
         */
        fun create(
            @BindsInstance dropsCoordinator: DropsCoordinator,
            networkComponent: ApiConfig,
            dispatchersComponent: DispatcherProviderHolder,
            dropsSheetStateComponent: DropsSheetStateComponent,
            dropsScheduleApiComponent: DropScheduleApiProvider,
            activeDropApiComponent: ActiveDropApiComponent,
            analyticsComponent: AnalyticsProvider
        ): DropsComponent
    }

    companion object {

        operator fun invoke(dropsCoordinator: DropsCoordinator): DropsComponent {
            val appComponent = AppHost.getComponent()
            // The app component fills the ApiConfig, DispatcherProviderHolder and
            // AnalyticsProvider slots, so it must implement all three. The arguments must keep the
            // order of Factory.create.
            return DaggerDropsComponent.factory().create(
                dropsCoordinator,
                appComponent,
                appComponent,
                appComponent.dropsSheetStateComponent,
                appComponent.dropScheduleApiComponent(),
                appComponent.activeDropApiComponent(),
                appComponent
            )
        }
    }
}
