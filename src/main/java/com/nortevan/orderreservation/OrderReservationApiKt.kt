/*
 * Lazily creates the shared OrderReservationComponent from the receiving ApiConfig and returns it.
 */
package com.nortevan.orderreservation

import com.zenvavex.goat.api2.ApiConfig

internal fun ApiConfig.orderReservationApiComponent(): OrderReservationComponent {
    val holder = OrderReservationComponent.ComponentHolder
    // Double-checked locking so the component is created only once
    if (holder.getComponent() == null) {
        synchronized(OrderReservationComponent::class) {
            if (holder.getComponent() == null) {
                holder.setComponent(
                    DaggerOrderReservationComponent.factory().create(apiConfig = this),
                )
            }
        }
    }
    // Once a component is stored, later calls return it even when they are made on a different
    // ApiConfig.
    return holder.getComponent()!!
}
