package com.nortevan.blackfriday

import com.zenvavex.goat.analytics.AnalyticsComponent
import com.zenvavex.goat.api2.NetworkComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.dispatchers.DispatchersComponent
import com.nortevan.dropSchedule.DropScheduleApiComponent
import com.nortevan.dropSchedule.dropScheduleApiComponent
import dagger.BindsInstance
import dagger.Component

/**
 * Every dependency must be supplied to the factory; none are created inside this graph.
 */
@Component(
    dependencies = [
        NetworkComponent::class,
        DispatchersComponent::class,
        DropsSheetStateComponent::class,
        DropScheduleApiComponent::class,
        ActiveDropApiComponent::class,
        AnalyticsComponent::class
    ]
)
interface DropsComponent {

    fun createPresenter(): DropsPresenter

    @Component.Factory
    interface Factory {
        /**
         * The coordinator is bound as an instance, so the presenter can receive it by injection.
         */
        fun create(
            @BindsInstance dropsCoordinator: DropsCoordinator,
            networkComponent: NetworkComponent,
            dispatchersComponent: DispatchersComponent,
            dropsSheetStateComponent: DropsSheetStateComponent,
            dropsScheduleApiComponent: DropScheduleApiComponent,
            activeDropApiComponent: ActiveDropApiComponent,
            analyticsComponent: AnalyticsComponent
        ): DropsComponent
    }

    companion object {

        /**
         * The app component fills the network, dispatchers and analytics slots itself. The sheet
         * state and both drop APIs come from its accessors.
         */
        operator fun invoke(dropsCoordinator: DropsCoordinator): DropsComponent {
            val appComponent = AppHost.getComponent()
            return DaggerDropsComponent.factory().create(
                dropsCoordinator,
                appComponent,
                appComponent,
                appComponent.getDropsSheetStateComponent(),
                appComponent.dropScheduleApiComponent(),
                appComponent.activeDropApiComponent,
                appComponent
            )
        }
    }
}
