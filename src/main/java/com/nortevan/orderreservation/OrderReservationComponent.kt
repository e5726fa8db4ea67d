/*
 * Declares the dependency graph that exposes OrderReservationApiService and keeps one instance of
 * it in the companion holder.
 */
package com.nortevan.orderreservation

import com.zenvavex.goat.api2.ApiConfig

interface OrderReservationComponent {

    val apiService: OrderReservationApiService

    /**
     * Builds a component for one ApiConfig; DaggerOrderReservationComponent.factory() returns it.
     */
    interface Factory {
        fun create(apiConfig: ApiConfig): OrderReservationComponent
    }

    companion object ComponentHolder {
        /**
         * Volatile, so the unlocked first check in orderReservationApiComponent sees a component
         * that another thread has set.
         */
        @Volatile
        private var component: OrderReservationComponent? = null
        fun getComponent(): OrderReservationComponent? {
            return component
        }

        fun setComponent(orderReservationComponent: OrderReservationComponent?) {
            component = orderReservationComponent
        }
    }
}
