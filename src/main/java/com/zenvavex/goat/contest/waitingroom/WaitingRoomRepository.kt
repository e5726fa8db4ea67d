/*
 * Asks the order-reservation API for a reservation's status and reduces it to three outcomes:
 * confirmed becomes SUCCESS, failed becomes SOLD_OUT, and every other status becomes PROCESSING;
 * client errors are not caught here.
 */
package com.zenvavex.goat.contest.waitingroom

import com.zenvavex.goat.contest.api.OrderReservationClient
import com.dravalio.order_reservation.api.v1.ReservationStatus

class WaitingRoomRepository(private val apiClient: OrderReservationClient) {

    suspend fun fetchStatus(reservationId: String) : OrderReservationStatus {

        return apiClient.getOrderReservationStatus(reservationId).status.run {
            when (this) {
                ReservationStatus.ORDER_CONFIRMED -> OrderReservationStatus.SUCCESS
                ReservationStatus.ORDER_FAILED -> OrderReservationStatus.SOLD_OUT
                else -> OrderReservationStatus.PROCESSING
            }
        }
    }
}
