/*
 * Defines the closed set of events that the MVI controller and its presenter exchange:
 * parameterless user actions as singleton objects, and data classes carrying an address id,
 * billing choice, error or loading flag.
 */
package com.zenvavex.goat.contest.reservation

import com.zenvavex.goat.checkout.models.BillingInfo

sealed class ReservationEvent {
    object Reload : ReservationEvent()
    object Cancel : ReservationEvent()
    object Close : ReservationEvent()
    object Dismiss : ReservationEvent()
    object Retry : ReservationEvent()
    object Pay : ReservationEvent()
    data class ChangeAddressInfo(val addressId: Int) : ReservationEvent()
    data class SetError(val throwable: Throwable) : ReservationEvent()
    data class SetLoading(val isLoading: Boolean) : ReservationEvent()

    data class ChangeBillingInfo(
        val billingInfo: BillingInfo,
        val useAsShippingAddress: Boolean = false
    ) :
        ReservationEvent()
}
