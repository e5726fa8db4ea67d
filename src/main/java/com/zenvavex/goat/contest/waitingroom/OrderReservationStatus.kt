/*
 * The three outcomes a reservation status check is reduced to.
 */
package com.zenvavex.goat.contest.waitingroom

enum class OrderReservationStatus {
    SUCCESS, SOLD_OUT, PROCESSING
}
