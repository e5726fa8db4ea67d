/*
 * Builds the Dagger graph that injects OrdersFragment, combining OrdersFragmentModule with six
 * component dependencies that supply app, analytics, user, product and eligible-orders bindings.
 * The caller passes in the base AppComponent and the module. create reads the app-wide component
 * from AppHost and derives every other dependency from it, using that same object directly as the
 * AnalyticsProvider. The fragment then hands itself to inject so that its members are filled from
 * this graph.
 */
package com.zenvavex.goat.order.orders.fragment

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.order.orders.fragment.view.OrdersFragment
import com.zenvavex.goat.user.api.UserApiProvider
import com.zenvavex.goat.user.api.userApiComponent
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.eligibleorders.EligibleOrdersApiComponent
import com.nortevan.eligibleorders.eligibleOrdersApiComponent
import com.nortevan.product.core.ProductRepoComponent
import com.nortevan.product.di.productRepoComponent
import dagger.Component

@Component(
        modules = [OrdersFragmentModule::class],
        dependencies = [
            AppComponent::class,
            AnalyticsProvider::class,
            UserApiProvider::class,
            UserRepoComponent::class,
            ProductRepoComponent::class,
            EligibleOrdersApiComponent::class
        ]
)
interface OrdersFragmentComponent {

    fun inject(ordersFragment: OrdersFragment)

    @Component.Factory
    interface OrdersFragmentComponentBuilder {
        fun build(baseAppComponent: AppComponent, analyticsComponent: AnalyticsProvider, ordersFragmentModule: OrdersFragmentModule, userApiComponent: UserApiProvider, userRepoComponent: UserRepoComponent, productRepoComponent: ProductRepoComponent, eligibleOrdersApiComponent: EligibleOrdersApiComponent): OrdersFragmentComponent
    }

    companion object OrdersFragmentComponentCreator {

        /**
         * The app-wide component must already be registered with AppHost before this runs, because
         * every dependency except the base component and the module comes from it.
         */
        fun create(baseAppComponent: AppComponent, ordersFragmentModule: OrdersFragmentModule): OrdersFragmentComponent {
            val appComponent = AppHost.getComponent()
            // Dagger generates this class from the @Component; arguments go in the same order as
            // the factory's parameters.
            return DaggerOrdersFragmentComponent
                    .builder()
                    .build(baseAppComponent
                            , appComponent
                            , ordersFragmentModule
                            , appComponent.userApiComponent()
                            , appComponent.toUserRepoComponent()
                            , appComponent.productRepoComponent
                            , appComponent.eligibleOrdersApiComponent
                    )
        }

    }
}
