package com.nortevan.orderreservation

import com.dravalio.order_reservation.api.v1.UpdateReservationResponse

/**
 * Default implementation of the ReservationUpdater interface for updating reservations.
 *
 * @property orderReservationApiClient The api client for updating reservations.
 */
class ReservationUpdaterImpl(
    private val orderReservationApiClient: OrderReservationApiClient
) : ReservationUpdater {
    override suspend fun updateReservation(
        reservationId: String,
        addressId: String,
        billingId: String
    ): UpdateReservationResponse {
        // Ids are passed on unchecked, even when empty; client exceptions reach the caller.
        return orderReservationApiClient.updateReservation(
            reservationId = reservationId,
            addressId = addressId,
            billingId = billingId,
        )
    }
}
