/*
 * Implements OrderReservationReader by passing the id straight to
 * OrderReservationApiClient.getReservation, which builds the GetReservationRequest.
 */
package com.nortevan.orderreservation

import com.dravalio.order_reservation.api.v1.GetReservationResponse

internal class OrderReservationReaderImpl(
    private val orderReservationApiClient: OrderReservationApiClient,
) : OrderReservationReader {

    override suspend fun getReservation(reservationId: String): GetReservationResponse {
        return orderReservationApiClient.getReservation(reservationId)
    }
}
