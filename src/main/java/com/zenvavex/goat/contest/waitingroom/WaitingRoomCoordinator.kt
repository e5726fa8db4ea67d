/*
 * Callbacks the waiting room uses to report success, a sell-out, or leaving.
 */
package com.zenvavex.goat.contest.waitingroom

interface WaitingRoomCoordinator {
    fun onSuccess(surpriseDropId: String, reservationId: String)
    fun onSoldOut()
    fun goBack()
}
