package com.nortevan.orderreservation

import com.zenvavex.goat.checkout.models.BillingInfo

/**
 * The objects carry no data; the data classes carry the new address id, billing info, error or
 * loading flag.
 */
sealed class OrderReservationAction {

    object Reload : OrderReservationAction()

    object Refresh : OrderReservationAction()

    object Back : OrderReservationAction()

    object Cancel : OrderReservationAction()

    object Confirm : OrderReservationAction()

    object Submit : OrderReservationAction()

    object Continue : OrderReservationAction()

    data class ChangeAddressInfo(
        val addressId: Int,
    ) : OrderReservationAction()

    /**
     * useAsShippingAddress defaults to false, so callers must opt in explicitly.
     */
    data class ChangeBillingInfo(
        val billingInfo: BillingInfo,
        val useAsShippingAddress: Boolean = false,
    ) : OrderReservationAction()

    data class SetError(val throwable: Throwable) : OrderReservationAction()

    data class SetLoading(val isLoading: Boolean) : OrderReservationAction()
}

/**
 * Reloads the drop (when it is not loaded yet) and builds the reservation again; the store first
 * clears whatever the coordinator shows.
 */
object OnRetryLoadAction : OrderReservationAction()

/**
 * Opens the Google Pay payment sheet; the store launches it only once the readiness task succeeded
 * with true.
 */
object LaunchGooglePayAction : OrderReservationAction()
