package com.nortevan.orderreservation

interface OrderReservationComponent {

    val apiService: OrderReservationApiService

    /**
     * Holds one shared instance; setComponent(null) clears it, so the next lookup builds a fresh
     * one.
     */
    companion object ComponentHolder {
        private var component: OrderReservationComponent? = null
        fun getComponent(): OrderReservationComponent? {
            return component
        }

        fun setComponent(orderReservationComponent: OrderReservationComponent?) {
            component = orderReservationComponent
        }
    }
}
