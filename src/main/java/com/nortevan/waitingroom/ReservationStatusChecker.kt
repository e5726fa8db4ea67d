/*
 * Suspending lookup that turns a reservation id into a drop reservation outcome.
 */
package com.nortevan.waitingroom

interface ReservationStatusChecker {
    suspend fun checkStatus(reservationId: String): DropReservationResult
}
