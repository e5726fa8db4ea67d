/*
 * Dispatches one OrderReservationAction for the reservation screen as an extension on
 * OrderReservationStore. Navigation actions go straight to coordinator. Billing and address
 * changes read the current stateStore snapshot, show loading, then either build a new reservation
 * with buildReservation or update an existing one with updateShippingAddress. activeDrop is a
 * shared holder whose element is read only when a branch needs it, so it reflects the drop current
 * at that moment and may be null. Reload submits the reservation, saves its id and dropId to
 * userPrefs, then opens the drop.
 */
package com.nortevan.orderreservation

import com.zenvavex.goat.checkout.models.BillingInfo
import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.toMediaSource
import kotlinx.coroutines.rx2.await
import kotlin.jvm.internal.Ref

internal suspend fun OrderReservationStore.handleAction(
    action: OrderReservationAction,
    activeDrop: Ref.ObjectRef<DropEntity>
) {
    when (action) {

        is OrderReservationAction.SetLoading -> if (action.isLoading) setLoading() else clearLoading()

        is OrderReservationAction.SetError -> reportError(action.throwable, activeDrop.element)
        is OrderReservationAction.Back -> {
            coordinator.onDismiss()
        }

        is OrderReservationAction.Continue -> {
            coordinator.onRetry()
        }

        is OrderReservationAction.Cancel -> {
            coordinator.onContinue()
        }

        is OrderReservationAction.Submit -> {
            val state = stateStore.value
            val billingCard = state?.billingInfo
            val id = billingCard?.id
            val amountBilled = state?.totalCostCents?.amount
            // A missing state passes a null id and amount and treats Google Pay as unavailable.
            val isGooglePayAvailable = state?.isGooglePayAvailable ?: false

            coordinator.onClickPaymentOptions(id, amountBilled, isGooglePayAvailable)
        }

        is OrderReservationAction.ChangeBillingInfo -> {
            val reservationId = stateStore.value?.reservationId
            // When the card doubles as the shipping address, billingInfo must be a
            // BillingInfo.CreditCard or the cast throws. Otherwise the stored addressId is kept.
            val shippingAddressId =
                if (action.useAsShippingAddress) (action.billingInfo as BillingInfo.CreditCard).addressId.toString() else stateStore.value?.addressId

            setLoading()
            /* Build a reservation */
            if (reservationId.isNullOrEmpty() || shippingAddressId.isNullOrEmpty()) {
                // If either id is missing there is nothing to update, so a new reservation is
                // built from the address. If no address is found, the card is stored, the progress
                // bar is hidden and hasRequiredInfo is set to false.
                val defaultAddress = findAddressById(shippingAddressId)
                if (defaultAddress != null) buildReservation(
                    defaultAddress, action.billingInfo, activeDrop.element
                ) else stateStore.updateState {
                    copy(isProgressBarVisible = false, hasRequiredInfo = false, billingInfo = action.billingInfo)
                }
                return
            }

            // With both ids present, the card is stored first and the existing reservation then
            // gets the shipping address. toInt throws if the id is not numeric.
            stateStore.updateState { copy(billingInfo = action.billingInfo) }
            updateShippingAddress(shippingAddressId.toInt())
        }

        is OrderReservationAction.ChangeAddressInfo -> {
            val reservationId = stateStore.value?.reservationId
            val selectedId = action.addressId
            val billingInfo = stateStore.value?.billingInfo

            setLoading()
            /* Build a reservation */
            val needsNewReservation = reservationId.isNullOrEmpty()
            // This action has three cases. A reservation plus a card updates the shipping address.
            // A card without a reservation builds one. No card only records the address locally.
            if (!needsNewReservation && billingInfo != null) {
                updateShippingAddress(selectedId)
                return
            }

            /* Look up the selected address and build a reservation with the current card */
            if (billingInfo != null) {
                val defaultAddress = findAddressById(selectedId.toString())
                if (defaultAddress != null) buildReservation(
                    defaultAddress, billingInfo, activeDrop.element
                ) else clearLoading()
                return
            }

            /* Update local address selection */
            val address = addressRepository.getAddress(selectedId)
            val defaultAddress = address.await()
            // A null address stores an empty addressId, which Confirm's toIntOrNull later turns
            // into null.
            stateStore.updateState {
                copy(
                    addressId = defaultAddress?.id?.toString() ?: "",
                    isProgressBarVisible = false,
                    addressFirstLine = defaultAddress?.address1,
                    hasRequiredInfo = false
                )
            }
        }

        /* Present Shipping Address Options */
        is OrderReservationAction.Confirm -> {
            coordinator.onClickShippingAddress(stateStore.value?.addressId?.toIntOrNull())
        }

        is OrderReservationAction.Reload -> {
            try {
                // A null reservationId makes the !! throw, and the catch below handles that like
                // any other submit failure.
                val result = orderReservationSubmitter.submitReservation(
                    stateStore.value?.reservationId!!, ""
                )
                userPrefs.reservationId = result.reservation.id
                userPrefs.reservationDropId = dropId
                coordinator.openDrop(result.reservation.id, dropId)
            }
            /* Display sold out animation, or whatever went wrong */
            catch (throwable: Throwable) {
                // The generic error is shown only when there is no active drop to supply a
                // sold-out asset.
                if (activeDrop.element != null) coordinator.showMedia(
                    activeDrop.element!!.soldOutAsset.toMediaSource()
                ) else coordinator.showError(Throwable("Something went wrong, please try again."))
            }
        }

        is OrderReservationAction.Refresh -> {
            coordinator.goBack()
        }

        else -> Unit
    }
}
