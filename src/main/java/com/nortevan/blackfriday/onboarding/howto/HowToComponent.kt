/*
 * Builds the dependency graph for the how-to screen. The companion invoke takes the AppComponent
 * from AppHost and passes it to DaggerHowToComponent's factory, along with the schedule API and
 * consumer search components it provides and the given coordinator. The resulting component only
 * creates HowToPresenter instances, and each invoke builds a new graph.
 */
package com.nortevan.blackfriday.onboarding.howto

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.blackfriday.ScheduleApiComponent
import com.nortevan.blackfriday.getScheduleApiComponent
import com.nortevan.consumersearch.ConsumerSearchComponent
import com.nortevan.consumersearch.provideConsumerSearchComponent
import com.nortevan.dispatchers.DispatcherProviderHolder

public interface HowToComponent {
    public fun createHowToPresenter(): HowToPresenter

    public interface Factory {
        public fun create(
            coordinator: HowToCoordinator,
            goatNetworkComponent: ApiConfig,
            dispatchersComponent: DispatcherProviderHolder,
            scheduleApiComponent: ScheduleApiComponent,
            consumerSearchComponent: ConsumerSearchComponent
        ): HowToComponent
    }

    public companion object {
        /**
         * AppHost must already hold an AppComponent. HowToController reaches this through its lazy
         * presenter, so it runs when the presenter is first read.
         */
        public operator fun invoke(coordinator: HowToCoordinator): HowToComponent {
            val appComponent: AppComponent = AppHost.getComponent()
            // The app component serves as both the network and the dispatchers dependency.
            return DaggerHowToComponent.factory()
                .create(
                    coordinator,
                    appComponent,
                    appComponent,
                    appComponent.getScheduleApiComponent(),
                    appComponent.provideConsumerSearchComponent()
                )
        }
    }
}
