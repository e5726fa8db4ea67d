/*
 * Drives a reservation screen for one surprise drop in one size. It keeps an OrderReservationState
 * in a StateHolder and exposes it as a StateFlow. bind starts three concurrent coroutines: one
 * records whether the Google Pay readiness task succeeded, one either finishes on a sold-out drop
 * or fills in product details, and one finds a default shipping address and the first billing
 * record, builds a reservation when both exist, and then handles ReservationEvents. Every state
 * change copies the current value under the holder's mutex, so concurrent writers replace only
 * their own fields. Server work goes through buildReservation for a new reservation and
 * updateAddress for an existing one, while navigation and errors go to coordinator.
 */
package com.zenvavex.goat.contest.reservation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.checkout.domain.mapper.toBillingInfo
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.contest.api.OrderReservationClient
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.BillingRepository
import com.zenvavex.goat.repo.commons.model.AddressEntity
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.dravalio.order_reservation.api.v1.BuildReservationRequest
import com.dravalio.order_reservation.api.v1.SubmitReservationRequest
import com.nortevan.contest.core.SurpriseDropRepository
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.withLock

/**
 * Presenter whose state is OrderReservationState and whose input is ReservationEvent.
 * googlePayReadyTask must complete at some point, because the first coroutine in bind stays
 * suspended until it does.
 */
class SurpriseDropReservation(
    surprisedDropId: String,
    private val size: String,
    private val coordinator: ReservationActions,
    orderReservationApiClient: OrderReservationClient,
    private val userPrefs: AppPrefs,
    private val addressRepository: AddressRepository,
    private val billingRepository: BillingRepository,
    private val activeSurpriseDrop: SurpriseDropRepository,
    private val analyticsLogger: AnalyticsListener,
    private val googlePayReadyTask: Task<Boolean>,
) : Presenter<OrderReservationState, ReservationEvent> {
    private val surpriseDropId = surprisedDropId
    private val orderReservationApi = orderReservationApiClient
    /**
     * Seeded with a default OrderReservationState. Every update below requires mutableState.value
     * to be non-null and throws IllegalArgumentException otherwise.
     */
    private val stateHolder = StateHolder(OrderReservationState())
    override val states: StateFlow<OrderReservationState?> = stateHolder.states

    /**
     * initialState is not used. coroutineScope waits for all children, and collecting a SharedFlow
     * never completes on its own, so bind stays suspended until its caller cancels it. The Job it
     * returns is the third launch, which owns the event collector.
     */
    override suspend fun bind(
        initialState: OrderReservationState?,
        events: SharedFlow<ReservationEvent>,
    ): Job = coroutineScope {

        launch {
            // A failed or cancelled task yields false instead of throwing, so only the flag
            // changes.
            val isGooglePayAvailable = awaitGooglePayReady(googlePayReadyTask)
            stateHolder.mutex.withLock {
                val currentState = stateHolder.mutableState.value
                require(currentState != null) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    currentState.copy(
                        isGooglePayAvailable = isGooglePayAvailable,
                    )
                )
            }
        }

        launch {
            // The !! throws NullPointerException when the repository has no active drop for this
            // id, and that failure cancels the whole bind scope.
            val sd = activeSurpriseDrop.getActiveSurpriseDrop(surpriseDropId)!!

            // Only an explicit true finishes the reservation; a null or false sold_out value falls
            // through to showing the product.
            if (sd.sold_out?.value == true) { // Check if the product is sold out
                coordinator.finishReservation()
            } else {
                stateHolder.mutex.withLock {
                    val currentState = stateHolder.mutableState.value
                    require(currentState != null) { "Cannot update a null state" }
                    // Takes the first product asset, so an empty product_assets list throws. The
                    // size description gets the size appended after a space, so a description
                    // "Size" with size "10" becomes "Size 10".
                    stateHolder.mutableState.emit(
                        currentState.copy(
                            productImageUrl = sd.product_assets[0].image_url,
                            productTitle = sd.name.value,
                            sizeDescription = sd.size_description.value + " $size",
                            limitOnePer =  sd.limit_one_per.value
                        )
                    )
                }
            }
        }

        launch {

            // With no argument, findAddress picks the first SHIPPING address.
            val defaultAddress = findAddress()
            val biDef = loadDefaultBilling()

            // A server reservation is built only when both an address and billing exist. Otherwise
            // the progress bar is hidden and whatever was found is stored, with addressId set to
            // "" when there is no address.
            if (defaultAddress != null && biDef != null) {
                // found billing info and address, build reservation
                buildReservation(defaultAddress, biDef)
            } else {
                stateHolder.mutex.withLock {
                    val currentState = stateHolder.mutableState.value
                    require(currentState != null) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(
                        currentState.copy(
                            addressId = defaultAddress?.id?.toString() ?: "",
                            isProgressBarVisible = false,
                            addressFirstLine = defaultAddress?.address1,
                            billingInfo = biDef
                        )
                    )
                }
            }

            // Collection starts only after the lookup and any build above have finished, so events
            // emitted earlier reach this handler only if the SharedFlow replays them.
            events.onEach { event ->
                when (event) {
                    is ReservationEvent.SetLoading -> {
                        // true shows the progress bar through markSoldOut; false hides it through
                        // resetState.
                        if (event.isLoading) {
                            markSoldOut()
                        } else {
                            resetState()
                        }
                    }

                    is ReservationEvent.SetError -> {
                        handleError(event.throwable)
                    }

                    is ReservationEvent.Pay -> {
                        coordinator.showMessage()
                    }

                    is ReservationEvent.Close -> coordinator
                        .showLoadError()
                    is ReservationEvent.Retry -> {
                        // Each value is read separately from stateHolder.value. The Google Pay
                        // flag defaults to false when the state is null.
                        coordinator.onClickPaymentOptions(
                            stateHolder.value?.billingInfo?.id,
                            stateHolder.value?.totalCostCents,
                            stateHolder.value?.isGooglePayAvailable ?: false
                        )
                    }

                    is ReservationEvent.ChangeBillingInfo -> {
                        val resId = stateHolder.value?.reservationId
                        val billingInfo = event.billingInfo
                        // When useAsShippingAddress is set, the cast throws ClassCastException for
                        // any BillingInfo that is not a CreditCard.
                        val addressId = if (event.useAsShippingAddress) {
                            (billingInfo as BillingInfo.CreditCard).addressId.toString()
                        } else {
                            stateHolder.value?.addressId
                        }
                        // Shows the progress bar before the network work; the success paths below
                        // hide it again.
                        markSoldOut()

                        // Without a reservation id or an address id, a new reservation is built. A
                        // null or empty addressId makes findAddress fall back to the first
                        // shipping address.
                        if (resId.isNullOrEmpty() || addressId.isNullOrEmpty()) {
                            val defaultAddress = findAddress(addressId)
                            if (defaultAddress != null) {
                                // found billing info and address, build reservation
                                buildReservation(defaultAddress, billingInfo)
                            } else {
                                stateHolder.mutex.withLock {
                                    val currentState = stateHolder.mutableState.value
                                    require(currentState != null) { "Cannot update a null state" }
                                    stateHolder.mutableState.emit(
                                        currentState.copy(
                                            isProgressBarVisible = false,
                                            hasRequiredInfo = false,
                                            billingInfo = billingInfo
                                        )
                                    )
                                }
                            }
                        } else {
                            // billingInfo is stored before updateAddress runs because
                            // updateAddress reads the billing id from state. Reversing the order
                            // would send the previous billing id.
                            stateHolder.mutex.withLock {
                                val currentState = stateHolder.mutableState.value
                                require(currentState != null) { "Cannot update a null state" }
                                stateHolder.mutableState.emit(
                                    currentState.copy(billingInfo = billingInfo)
                                )
                            }
                            // toInt throws NumberFormatException for a non-numeric address id, and
                            // errors from updateAddress are not caught here.
                            updateAddress(addressId.toInt())
                        }
                    }

                    is ReservationEvent.ChangeAddressInfo -> {

                        val resId = stateHolder.value?.reservationId
                        val addressId = event.addressId
                        val billingInfo = stateHolder.value?.billingInfo
                        markSoldOut()

                        // An existing reservation with known billing is updated in place.
                        // Otherwise a reservation is built when billing is known, or only the
                        // chosen address is shown with hasRequiredInfo false.
                        if (!resId.isNullOrEmpty() && billingInfo != null) {
                            updateAddress(addressId)
                        } else {

                            if (billingInfo != null) {
                                val defaultAddress = findAddress(addressId.toString())

                                if (defaultAddress != null) {
                                    // found billing info and address, build reservation
                                    buildReservation(defaultAddress, billingInfo)
                                } else {
                                    // When the address lookup returns null, only the progress bar
                                    // is hidden.
                                    resetState()
                                }
                            } else {

                                // Loads by id directly rather than through findAddress; the result
                                // is stored even though no reservation can be built yet.
                                val defaultAddress = addressRepository.getAddress(addressId).await()

                                stateHolder.mutex.withLock {
                                    val currentState = stateHolder.mutableState.value
                                    require(currentState != null) { "Cannot update a null state" }
                                    stateHolder.mutableState.emit(
                                        currentState.copy(
                                            addressId = defaultAddress?.id?.toString() ?: "",
                                            isProgressBarVisible = false,
                                            addressFirstLine = defaultAddress?.address1,
                                            hasRequiredInfo = false,
                                        )
                                    )
                                }
                            }
                        }

                    }

                    is ReservationEvent.Cancel -> {
                        coordinator.onClickShippingAddress(stateHolder.value?.addressId?.toIntOrNull())
                    }

                    is ReservationEvent.Reload -> {
                        try {
                            // Submits the current reservation id with an empty second field. On
                            // success the returned id is saved to prefs before the reservation is
                            // opened; any thrown error finishes the reservation instead of going
                            // through handleError.
                            val request = SubmitReservationRequest(
                                stateHolder.value?.reservationId,
                                ""
                            )
                            val orderReservationResponse =
                                orderReservationApi.submitOrderReservation(request)
                            userPrefs.setReservationId(orderReservationResponse.reservation.id)
                            coordinator.openReservation(orderReservationResponse.reservation.id,
                                surpriseDropId)
                        } catch (t: Throwable) {
                            coordinator.finishReservation()
                        }
                    }

                    is ReservationEvent.Dismiss -> coordinator.goBack()
                }
            }.launchIn(this)
        }

    }


    /**
     * Requires a reservation id in state, because the !! throws otherwise. A null billing id
     * becomes the text "null" through toString. Server errors are not caught here and propagate to
     * the caller.
     */
    private suspend fun updateAddress(changedAddressInfoId: Int) {

        val resId = stateHolder.value?.reservationId
        val billingInfoId = stateHolder.value?.billingInfo?.id

        val orderReservationResponse = orderReservationApi
            .updateOrderReservation(
                resId!!,
                changedAddressInfoId.toString(),
                billingInfoId.toString()
            )

        // The address is fetched after the server update. hasRequiredInfo comes from the ids the
        // server echoes back, and is true only when both are non-blank.
        val defaultAddress = addressRepository.getAddress(changedAddressInfoId).await()
        stateHolder.mutex.withLock {
            val currentState = stateHolder.mutableState.value
            require(currentState != null) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                currentState.copy(
                    addressId = defaultAddress.id.toString(),
                    isProgressBarVisible = false,
                    addressFirstLine = defaultAddress.address1,
                    reservationId = orderReservationResponse.reservation.id,
                    priceCents = orderReservationResponse.reservation.price_cents,
                    shippingCents = orderReservationResponse.reservation.shipping_cents,
                    taxCents = orderReservationResponse.reservation.tax_cents,
                    totalCostCents = orderReservationResponse.reservation.final_price_cents,
                    internationalNote = orderReservationResponse.reservation.international_note,
                    hasRequiredInfo = orderReservationResponse.reservation.address_id.isNotBlank() && orderReservationResponse.reservation.billing_info_id.isNotBlank()
                )
            )
        }
    }

    /**
     * Bridges the Task callback into a suspend call that resumes exactly once, with a value from
     * TaskCompletionListener.
     */
    private suspend fun awaitGooglePayReady(task: Task<Boolean>): Boolean {
        return suspendCoroutine { continuation ->
            task.addOnCompleteListener(TaskCompletionListener(continuation))
        }
    }

    /**
     * Reads the drop again to get its template slug, then sends the slug, the constructor's size
     * and both ids as strings. On success the state stores the address, prices and reservation id;
     * on any error the progress bar is hidden first and the error is then routed through
     * handleError.
     */
    private suspend fun buildReservation(defaultAddress: AddressEntity, biDef: BillingInfo) {

        val addressInfoId = defaultAddress.id.toString()
        val billingInfoId = biDef.id.toString()

        val sd = activeSurpriseDrop.getActiveSurpriseDrop(surpriseDropId)!!
        val productTemplateSlug = sd.product_template_slug.value
        try {
            val orderReservationResponse =
                orderReservationApi.buildOrderReservation(BuildReservationRequest(
                    productTemplateSlug,
                    size,
                    addressInfoId,
                    billingInfoId
                ))

            stateHolder.mutex.withLock {
                val currentState = stateHolder.mutableState.value
                require(currentState != null) { "Cannot update a null state" }
                stateHolder.mutableState.emit(
                    currentState.copy(
                        addressId = addressInfoId,
                        isProgressBarVisible = false,
                        addressFirstLine = defaultAddress.address1,
                        reservationId = orderReservationResponse.reservation_id,
                        priceCents = orderReservationResponse.price_cents,
                        shippingCents = orderReservationResponse.shipping_cents,
                        taxCents = orderReservationResponse.tax_cents,
                        totalCostCents = orderReservationResponse.final_price_cents,
                        internationalNote = orderReservationResponse.international_note,
                        hasRequiredInfo = addressInfoId.isNotBlank() && billingInfoId.isNotBlank(),
                        billingInfo = biDef
                    )
                )
            }

        } catch (t: Throwable) {
            resetState()
            handleError(t)
        }
    }


    /**
     * A null or empty id returns the first SHIPPING address from getAll(true), or null when there
     * is none. Otherwise the id is parsed with toInt, which throws NumberFormatException on
     * non-numeric text.
     */
    private suspend fun findAddress(addressId: String? = null): AddressEntity? {
        return if (addressId.isNullOrEmpty()) {
            addressRepository.getAll(true).await()
                .firstOrNull { it.addressType == AddressType.SHIPPING }
        } else {
            addressRepository.getAddress(addressId.toInt()).await()
        }
    }

    private suspend fun loadDefaultBilling(): BillingInfo? {
        // Takes the first stored billing record with no type filter; an empty list gives null.
        val billingEntity = billingRepository.getAll(true).await().firstOrNull()
        return billingEntity?.let { it.toBillingInfo() }
    }

    private suspend fun resetState() {
        stateHolder.mutex.withLock {
            val currentState = stateHolder.mutableState.value
            require(currentState != null) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                currentState.copy(
                    isProgressBarVisible = false
                )
            )
        }
    }

    /**
     * An exact match on the exception message finishes the reservation. Any other message,
     * including null, is shown as an error.
     */
    private fun handleError(t: Throwable) {
        return if (t.message == "The Product is sold out!") {
            coordinator.finishReservation()
        } else {
            coordinator.showError(t)
        }
    }

    /**
     * Only sets isProgressBarVisible to true; resetState is the counterpart that sets it to false.
     */
    private suspend fun markSoldOut() {
        stateHolder.mutex.withLock {
            val currentState = stateHolder.mutableState.value
            require(currentState != null) { "Cannot update a null state" }
            stateHolder.mutableState.emit(
                currentState.copy(
                    isProgressBarVisible = true
                )
            )
        }
    }

    private class TaskCompletionListener(private val continuation: Continuation<Boolean>) :
        OnCompleteListener<Boolean> {
        override fun onComplete(task: Task<Boolean>) {
            // getResult rethrows an ApiException, and the !! throws if the result is null. An
            // unsuccessful or cancelled task resumes with false.
            if (task.isSuccessful) {
                val result = task.getResult(ApiException::class.java)!!
                continuation.resume(result)
            } else {
                continuation.resume(false)
            }
        }
    }

}
