package com.nortevan.waitingroom

import com.dravalio.order_reservation.api.v1.ReservationStatus
import com.nortevan.orderreservation.OrderReservationApiClient

/**
 * Fetches the reservation status from the order-reservation backend and maps it into
 * [DropReservationResult]:
 *  - ORDER_CONFIRMED → SUCCESS
 *  - ORDER_FAILED    → SOLD_OUT
 *  - anything else   → PROCESSING
 */
class ApiReservationStatusChecker(
    private val apiClient: OrderReservationApiClient,
) : ReservationStatusChecker {
    override suspend fun checkStatus(reservationId: String): DropReservationResult {
        // Errors from the client propagate to the caller; they are not mapped to a result.
        val response = apiClient.getReservationStatus(reservationId = reservationId)
        // Any status other than confirmed or failed, including new ones, counts as PROCESSING.
        return when (response.status) {
            ReservationStatus.ORDER_CONFIRMED -> DropReservationResult.SUCCESS
            ReservationStatus.ORDER_FAILED -> DropReservationResult.SOLD_OUT
            else -> DropReservationResult.PROCESSING
        }
    }
}
