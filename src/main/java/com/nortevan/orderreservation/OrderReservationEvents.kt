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
}
