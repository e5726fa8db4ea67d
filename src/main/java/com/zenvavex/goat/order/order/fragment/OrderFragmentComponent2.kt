/*
 * Declares the injection contract for the order screen: a component that can inject an
 * OrderFragment, and a factory that builds it. create gathers the app-wide host component and
 * three sub-components it exposes. It passes them, together with the caller's app component and
 * module, to OrderFragmentComponent.factory(). The nested Builder describes that parameter list.
 */
package com.zenvavex.goat.order.order.fragment

import com.zenvavex.goat.analytics.AnalyticsProvider
import com.zenvavex.goat.base.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.zenvavex.goat.order.order.fragment.view.OrderFragment
import com.zenvavex.goat.user.api.UserApiProvider
import com.zenvavex.goat.user.api.userApiComponent
import com.zenvavex.goat.user.repo.android.UserRepoComponent
import com.zenvavex.goat.user.repo.android.toUserRepoComponent
import com.nortevan.eligibleorders.EligibleOrdersApiComponent
import com.nortevan.eligibleorders.eligibleOrdersApiComponent

interface OrderFragmentComponent2 {

    fun inject(orderFragment: OrderFragment)

    companion object Factory {

        fun create(
                baseAppComponent: AppComponent,
                orderFragmentModule: OrderFragmentModule
        ): OrderFragmentComponent2 {
            val appHost = AppHost.getComponent()
            // Arguments follow the Builder's order, so the host itself fills the analytics
            // provider slot.
            return OrderFragmentComponent.factory()
                    .create(
                            baseAppComponent,
                            appHost,
                            orderFragmentModule,
                            appHost.userApiComponent(),
                            appHost.toUserRepoComponent(),
                            appHost.eligibleOrdersApiComponent
                    )
        }
    }

    /**
     * Any change to this parameter order must match the argument order in create above.
     */
    interface Builder {

        fun create(
                baseAppComponent: AppComponent,
                analyticsComponent: AnalyticsProvider,
                orderFragmentModule: OrderFragmentModule,
                userApiComponent: UserApiProvider,
                userRepoComponent: UserRepoComponent,
                eligibleOrdersApiComponent: EligibleOrdersApiComponent
        ): OrderFragmentComponent2
    }
}
