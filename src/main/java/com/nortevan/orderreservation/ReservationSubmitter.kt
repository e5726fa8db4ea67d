package com.nortevan.orderreservation

import com.dravalio.order_reservation.api.v1.SubmitReservationResponse

/**
 * Sends a reservation to the service for submission.
 */
interface ReservationSubmitter {

    /**
     * Submits a reservation.
     *
     * @param reservationId The identifier of the reservation to submit.
     * @param paymentNonce The payment nonce token.
     * @return The API response.
     */
    suspend fun submitReservation(reservationId: String, paymentNonce: String): SubmitReservationResponse
}
