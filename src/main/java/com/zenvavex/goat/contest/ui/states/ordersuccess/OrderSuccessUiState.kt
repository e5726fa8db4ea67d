package com.zenvavex.goat.contest.ui.states.ordersuccess

/**
 * What the surprise drop order success screen shows: the drop's share image, its name and the
 * reserved size. Empty until the presenter has loaded the drop and the reservation.
 */
data class OrderSuccessUiState(
    val surpriseDropImageUrl: String = "",
    val surpriseDropName: String = "",
    val surpriseDropSize: String = ""
) {
    /**
     * A copy holding the loaded drop image, drop name and reservation size; a missing value is
     * shown as empty.
     */
    fun withReservation(imageUrl: String?, name: String?, size: String?): OrderSuccessUiState =
        copy(
            surpriseDropImageUrl = imageUrl ?: "",
            surpriseDropName = name ?: "",
            surpriseDropSize = size ?: ""
        )
}
