/*
 * Exposes the orders API and holds one shared, volatile instance of this component.
 */
package com.nortevan.user.orders

interface OrdersApiComponent {
    val ordersApi: OrdersApi

    companion object Holder {
        @Volatile
        var component: OrdersApiComponent? = null
    }
}
