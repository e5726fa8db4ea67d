package com.nortevan.orderreservation

import com.dravalio.order_reservation.api.v1.SubmitReservationRequest
import com.dravalio.order_reservation.api.v1.SubmitReservationResponse

/**
 * Default implementation of the ReservationSubmitter interface for submitting reservations.
 *
 * @property orderReservationApiClient The api client for submitting reservations.
 */
class ReservationSubmitterImpl(
    private val orderReservationApiClient: OrderReservationApiClient
) : ReservationSubmitter {
    override suspend fun submitReservation(
        reservationId: String,
        paymentNonce: String,
    ): SubmitReservationResponse {
        // Both values go into one request object; the response is returned as is, and client
        // exceptions reach the caller.
        return orderReservationApiClient.submitReservation(
            SubmitReservationRequest(
                reservationId,
                paymentNonce,
            )
        )
    }
}
