package com.nortevan.orderreservation

import com.dravalio.order_reservation.api.v1.UpdateReservationResponse

/**
 * Updates reservation details.
 */
interface ReservationUpdater {

    /**
     * Updates a reservation with the selected address and billing method.
     *
     * @param reservationId The identifier of the reservation to update.
     * @param addressId The identifier of the selected address.
     * @param billingId The identifier of the selected billing method.
     * @return The API response.
     */
    suspend fun updateReservation(reservationId: String, addressId: String, billingId: String): UpdateReservationResponse
}
