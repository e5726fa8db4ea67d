/*
 * Extends ApiConfig to return the single shared OrdersApiComponent, building it on the first call
 * only.
 */
package com.nortevan.user.orders

import com.zenvavex.goat.api2.ApiConfig

fun ApiConfig.ordersApiComponent(): OrdersApiComponent {
    // Double-checked lazy creation of the shared component
    if (OrdersApiComponent.component == null) {
        synchronized(OrdersApiComponent::class.java) {
            if (OrdersApiComponent.component == null) {
                // Only the first caller's ApiConfig is used; later calls with another config get
                // this same instance.
                OrdersApiComponent.component = OrdersApiModule.factory().create(this)
            }
        }
    }

    return OrdersApiComponent.component!!
}
