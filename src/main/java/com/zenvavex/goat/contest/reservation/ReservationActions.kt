/*
 * Declares the navigation, dialog and picker callbacks that ReservationController implements for
 * the reservation screen, passing only plain ids, prices and flags.
 */
package com.zenvavex.goat.contest.reservation

interface ReservationActions {
    fun showError(error: Throwable)
    fun showLoadError()
    fun goBack()
    fun openReservation(reservationId: String, surpriseDropId: String)
    fun finishReservation()
    fun onClickPaymentOptions(
        billingInfoId: Int?,
        finalPriceCents: Long?,
        isGooglePayAvailable: Boolean
    )

    fun onClickShippingAddress(addressId: Int?)
    fun showMessage()
}
