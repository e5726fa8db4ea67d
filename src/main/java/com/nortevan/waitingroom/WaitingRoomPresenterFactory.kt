/*
 * Declares how a waiting room presenter factory is obtained and what it produces. The nested
 * Builder takes the reservation and drop ids, the coordinator and three dependency components. The
 * companion create fills in those components from the host's app component, so callers pass only
 * ids and a coordinator. The resulting factory's createPresenter yields the WaitingRoomStore.
 */
package com.nortevan.waitingroom

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.activedrop.ActiveDropApiComponent
import com.nortevan.activedrop.activeDropApiComponent
import com.nortevan.orderreservation.OrderReservationComponent
import com.nortevan.orderreservation.orderReservationApiComponent

interface WaitingRoomPresenterFactory {
    fun createPresenter(): WaitingRoomStore

    interface Builder {
        fun build(
            reservationId: String,
            dropId: String,
            coordinator: WaitingRoomCoordinator,
            goatComponent: AppComponent,
            orderReservationApiComponent: OrderReservationComponent,
            activeDropApiComponent: ActiveDropApiComponent,
        ): WaitingRoomPresenterFactory
    }

    companion object DefaultFactory {
        fun create(
            reservationId: String,
            dropId: String,
            coordinator: WaitingRoomCoordinator,
        ): WaitingRoomPresenterFactory {
            // Fetched once, so both API components below are taken from the same app component
            // instance.
            val goatComponent = AppHost.getComponent()
            return WaitingRoomComponentFactory
                .builder()
                .build(
                    reservationId = reservationId,
                    dropId = dropId,
                    coordinator = coordinator,
                    goatComponent = goatComponent,
                    orderReservationApiComponent = goatComponent.orderReservationApiComponent(),
                    activeDropApiComponent = goatComponent.activeDropApiComponent(),
                )
        }
    }
}
