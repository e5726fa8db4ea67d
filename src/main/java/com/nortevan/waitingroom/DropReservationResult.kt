/*
 * Outcomes a reservation status check can report to the waiting room.
 */
package com.nortevan.waitingroom

enum class DropReservationResult {
    SUCCESS,
    SOLD_OUT,
    PROCESSING,
}
