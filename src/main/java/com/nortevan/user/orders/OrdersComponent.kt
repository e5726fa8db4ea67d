/*
 * Builds the graph that supplies an OrdersListPresenter for one order tab and one navigator. The
 * companion create takes the app-wide component from AppHost and passes that same object as the
 * network config, feature flags, dispatchers, currency repo and size repo. That object must
 * therefore implement all five of those types. The user repo and orders API parts are derived from
 * it by extension calls.
 */
package com.nortevan.user.orders

import com.zenvavex.goat.api2.ApiConfig
import com.zenvavex.goat.currency.v2.repo.CurrencyRepoProvider
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.size.conversion.repo.RepoProvider
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.dispatchers.DispatcherProviderHolder
import com.nortevan.featureflag.FeatureFlagComponent

interface OrdersComponent {
    val ordersList: OrdersListPresenter

    interface Factory {
        fun create(ordersListCoordinator: OrdersListNavigator, orderInfo: OrderTab, goatNetworkComponent: ApiConfig, featureFlagComponent: FeatureFlagComponent, dispatchersComponent: DispatcherProviderHolder, currenciesComponent: CurrencyRepoProvider, sizesComponent: RepoProvider, userRepoComponent: UserRepoComponent, ordersApiComponent: OrdersApiComponent): OrdersComponent
    }

    companion object {
        /**
         * Each call asks the factory for a component, but the orders API part always comes from
         * the shared holder, so every tab shares one.
         */
        fun create(orderInfo: OrderTab, ordersListCoordinator: OrdersListNavigator): OrdersComponent{
            val appComponent = AppHost.getComponent()

            // Arguments follow the Factory.create order, so the navigator comes before the tab,
            // the reverse of this method's own parameters.
            return OrdersPageModule.factory().create(
                ordersListCoordinator,
                orderInfo,
                appComponent,
                appComponent,
                appComponent,
                appComponent,
                appComponent,
                appComponent.toUserRepoComponent(),
                appComponent.ordersApiComponent()
            )

        }
    }
}
