/*
 * Wires the orders API: a nested factory builds the orders component from an ApiConfig.
 */
package com.nortevan.user.orders

import com.zenvavex.goat.api2.ApiConfig
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit
import retrofit2.create

interface OrdersApiModule2 : OrdersApiComponent {

    interface OrdersComponentFactory {
        fun create(
            goatNetworkComponent: ApiConfig,
        ): OrdersApiComponent
    }

    object OrdersApiProvider {
        @JvmStatic
        fun createOrdersApi(
            retrofit: Retrofit,
        ): OrdersApi = retrofit.create()
    }
}
