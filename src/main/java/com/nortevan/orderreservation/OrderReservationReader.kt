/*
 * Declares how one reservation's details are fetched by its id.
 */
package com.nortevan.orderreservation

import com.dravalio.order_reservation.api.v1.GetReservationResponse

interface OrderReservationReader {

    suspend fun getReservation(reservationId: String): GetReservationResponse
}
