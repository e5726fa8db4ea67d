/*
 * Defines the dependency graph for the order-success screen, which hands out presenters and
 * injects into the controller. The companion create fetches the app-wide component from AppHost
 * and passes it as the analytics provider. It also passes the drop and reservation ids, the
 * coordinator and the base app component to the Dagger builder. As a result, callers never supply
 * the analytics provider themselves.
 */
package com.zenvavex.goat.contest.ui.states.ordersuccess

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.core.AppHost

interface OrderSuccessComponent {
    fun createPresenter(): OrderSuccessPresenter

    fun bind(orderSuccessController: OrderSuccessController2)

    interface Builder {
        fun create(
            surpriseDropId: String,
            reservationId: String,
            coordinator: OrderSuccessCoordinator,
            analyticsComponent: AnalyticsProvider,
            baseAppComponent: AppComponent
        ): OrderSuccessComponent
    }

    companion object {
        fun create(
            surpriseDropId: String,
            reservationId: String,
            coordinator: OrderSuccessCoordinator,
            baseAppComponent: AppComponent
        ): OrderSuccessComponent {
            val appComponent = AppHost.getComponent()
            return DaggerOrderSuccessComponent.builder().create(
                surpriseDropId,
                reservationId,
                coordinator,
                appComponent,
                baseAppComponent
            )
        }
    }

}
