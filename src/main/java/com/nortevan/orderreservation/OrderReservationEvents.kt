package com.nortevan.orderreservation

import com.nortevan.dropflow.MediaSource

interface OrderReservationEvents {

    fun showError(error: Throwable)

    fun showMedia(media: MediaSource)

    fun onRetry()

    fun onContinue()

    fun onDismiss()

    fun onClickShippingAddress(addressId: Int?)

    /**
     * Both ids and finalPriceCents are nullable, so handlers must cope with null for each.
     */
    fun onClickPaymentOptions(billingInfoId: Int?, finalPriceCents: Long?, isGooglePayAvailable: Boolean)

    fun goBack()

    fun openDrop(reservationId: String, dropId: String)

    /**
     * Dismisses whatever the coordinator shows (error, retry and continue dialogs) before a reload.
     */
    fun clear()

    /**
     * Opens the Google Pay payment sheet; its result comes back through onActivityResult.
     */
    fun launchGooglePay()
}
