/*
 * Callbacks for the close, view-order and share actions; share also carries both ids.
 */
package com.zenvavex.goat.contest.ui.states

interface OrderSuccessListener {
    fun onCloseClicked()

    fun onViewOrderClicked()

    fun onShareClicked(reservationId: String, surpriseDropId: String)
}
