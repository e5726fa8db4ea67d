/*
 * Drives a reservation checkout screen: it loads the user's drop, one shipping address and one
 * billing record, asks the builder for a reservation and publishes the price breakdown in a single
 * OrderReservationState held by a StateHolder. bind starts the initial load and then collects
 * actions, sending navigation and payment actions to the coordinator and reservation changes to
 * the updater or submitter. Every state change takes the holder's mutex, reads the current value,
 * requires it to be non-null and emits a copy, so read-copy-emit steps from concurrent coroutines
 * are serialized. Errors go through reportError, which turns the sold-out message into the drop's
 * sold-out media.
 */
package com.nortevan.orderreservation

import com.zenvavex.goat.analytics.AnalyticsListener
import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.checkout.models.mapper.toBillingInfo
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.repo.commons.AddressRepository
import com.zenvavex.goat.repo.commons.BillingRepository
import com.zenvavex.goat.repo.commons.model.AddressEntity
import com.zenvavex.goat.sharedprefs.AppPrefs
import com.dravalio.order_reservation.api.v1.BreakdownLineItemType
import com.dravalio.order_reservation.api.v1.Money
import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.currency.v2.interactor.CurrencyInteractor
import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.MediaAsset
import com.nortevan.dropflow.toMediaSource
import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.utils.core.Result2
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.withLock

/**
 * Implements Presenter for OrderReservationState and OrderReservationAction. The size parameter is
 * sent to the builder, while presentationSize is only appended to the drop's size description. The
 * sold-out media shown here comes from the DropEntity, not from the soldOutAsset parameter.
 */
class OrderReservationStore(
    val dropId: String,
    private val size: String,
    private val presentationSize: String,
    val soldOutAsset: MediaAsset?,
    val coordinator: OrderReservationEvents,
    internal val orderReservationSubmitter: ReservationSubmitter,
    private val orderReservationBuilder: OrderReservationBuilder,
    private val orderReservationUpdater: ReservationUpdater,
    internal val userPrefs: AppPrefs,
    val addressRepository: AddressRepository,
    private val billingRepository: BillingRepository,
    val activeDropFetcher: ActiveDropFetcher,
    private val analyticsLogger: AnalyticsListener,
    private val getCurrencyInteractor: CurrencyInteractor,
    val googlePayReadyTask: Task<Boolean>
) : Presenter<OrderReservationState, OrderReservationAction> {

    /**
     * Starts from a default-constructed OrderReservationState, and states exposes the holder's
     * flow to observers.
     */
    val stateStore = StateHolder(OrderReservationState())
    override val states: StateFlow<OrderReservationState?> = stateStore.states

    /**
     * Changes only isProgressBarVisible and copies every other field unchanged. It waits for the
     * mutex, so it cannot interleave with another locked update.
     */
    suspend fun setLoading() {
        stateStore.mutex.withLock {
            val current = requireNotNull(stateStore.mutableState.value) { "Cannot update a null state" }
            stateStore.mutableState.emit(current.copy(isProgressBarVisible = true))
        }
    }

    /**
     * Used on the failure and missing-data paths. A successful buildReservation or
     * updateShippingAddress clears the bar in its own copy instead.
     */
    suspend fun clearLoading() {
        stateStore.mutex.withLock {
            val current = requireNotNull(stateStore.mutableState.value) { "Cannot update a null state" }
            stateStore.mutableState.emit(current.copy(isProgressBarVisible = false))
        }
    }

    /**
     * The message must match exactly. Only that sold-out text together with a known drop shows the
     * drop's sold-out media. Any other error, or the sold-out message with a null activeDrop, ends
     * in showError(t).
     */
    internal fun reportError(t: Throwable, activeDrop: DropEntity?) {
        if (t.message == "The Product is sold out!") {
            if (activeDrop != null) {
                coordinator.showMedia(activeDrop.soldOutAsset.toMediaSource())
            } else {
                coordinator.showError(t)
            }
        } else {
            coordinator.showError(t)
        }
    }

    // Shows the sold-out media, or fills the product header from the drop.
    private suspend fun onActiveDropLoaded(activeDrop: DropEntity) {
        // isSoldOut is nullable, so only an explicit true counts as sold out, and null or false
        // fills the header. The sold-out branch leaves the state untouched, so isFirstLoading and
        // the progress bar keep their current values.
        if (activeDrop.isSoldOut == true) {
            coordinator.showMedia(activeDrop.soldOutAsset.toMediaSource())
            return
        }
        stateStore.mutex.withLock {
            val current = requireNotNull(stateStore.mutableState.value) { "Cannot update a null state" }
            // productImageUrl is empty when productAssets or the first asset's URL is null.
            // sizeDescription joins the drop's text and presentationSize with a space, so "US
            // Men's" and "10" give "US Men's 10". limitOnePer is false when the drop has no value.
            stateStore.mutableState.emit(
                current.copy(
                    productImageUrl = activeDrop.productAssets?.get(0)?.imageUrl ?: "",
                    productTitle = activeDrop.name,
                    sizeDescription = "${activeDrop.sizeDescription} $presentationSize",
                    isFirstLoading = false,
                    limitOnePer = activeDrop.limitOnePer ?: false
                )
            )
        }
    }

    /**
     * Builds a reservation from the drop's template slug, the size and the address and billing
     * ids, then stores the response in state. A null drop sends an empty slug. Any throwable from
     * the build, the currency lookup or the emit is caught, clears the progress bar and goes to
     * reportError.
     */
    internal suspend fun buildReservation(
        defaultAddress: AddressEntity,
        defaultPayment: BillingInfo,
        activeDrop: DropEntity?
    ) {
        val addressId = defaultAddress.id.toString()
        val billingInfoId = defaultPayment.id.toString()
        val slug = activeDrop?.productTemplateSlug.orEmpty()
        try {
            val orderResponse = orderReservationBuilder.buildReservation(slug, size, addressId, billingInfoId)
            // Takes the first currency value that the interactor gives for the final price's
            // currency code, blocking until it arrives, and stores it as displayCurrency.
            val displayCurrency = getCurrencyInteractor.observeCurrency(orderResponse.final_price?.currency_code!!).blockingFirst()

            stateStore.mutex.withLock {
                val current = requireNotNull(stateStore.mutableState.value) { "Cannot update a null state" }
                // hasRequiredInfo is true only when both ids are non-blank, and Reload submits
                // only when it is set. Each breakdown field takes the first line item of its type
                // and is null when none matches or its amount is null. totalCostCents falls back
                // to final_price_cents with a null currency when final_price is absent.
                stateStore.mutableState.emit(
                    current.copy(
                        isProgressBarVisible = false,
                        addressId = addressId,
                        addressFirstLine = defaultAddress.address1,
                        hasRequiredInfo = addressId.isNotBlank() && billingInfoId.isNotBlank(),
                        billingInfo = defaultPayment,
                        reservationId = orderResponse.reservation_id,
                        subTotalPriceCents = orderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.SUBTOTAL }?.amount?.toPrice(),
                        applicableCostsCents = orderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.APPLICABLE_COSTS }?.amount?.toPrice(),
                        taxesDutiesAppCostsCents = orderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.TAXES_DUTIES_APP_COSTS }?.amount?.toPrice(),
                        shippingCents = orderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.SHIPPING }?.amount?.toPrice(),
                        taxCents = orderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.TAX }?.amount?.toPrice(),
                        totalCostCents = orderResponse.final_price?.toPrice() ?: OrderReservationState.Money(null, orderResponse.final_price_cents),
                        internationalNote = orderResponse.international_note,
                        displayCurrency = displayCurrency
                    )
                )
            }
        } catch (t: Throwable) {
            clearLoading()
            reportError(t, activeDrop)
        }
    }

    /**
     * Moves the existing reservation to a new shipping address, keeps the billing id from state,
     * then loads that address again to display it. It needs a reservationId in state. The update
     * response's own address and billing ids decide hasRequiredInfo. It catches nothing, so
     * exceptions propagate to its caller.
     */
    internal suspend fun updateShippingAddress(changedAddressInfoId: Int) {
        val state = stateStore.value
        val updatedOrderResponse = orderReservationUpdater.updateReservation(
            state?.reservationId!!,
            changedAddressInfoId.toString(),
            state?.billingInfo?.id.toString()
        ).reservation
        // Currency comes from the first breakdown line's amount, not from the final price. With an
        // empty breakdown or no amount, displayCurrency becomes null.
        val displayCurrency = updatedOrderResponse.breakdown.firstOrNull()?.amount?.let { money ->
            getCurrencyInteractor.observeCurrency(money.currency_code).blockingFirst()
        }

        val address = addressRepository.getAddress(changedAddressInfoId).await()
        stateStore.mutex.withLock {
            val current = requireNotNull(stateStore.mutableState.value) { "Cannot update a null state" }
            // billingInfo is not part of this copy, so the value stored earlier stays.
            stateStore.mutableState.emit(
                current.copy(
                    isProgressBarVisible = false,
                    addressId = address.id.toString(),
                    addressFirstLine = address.address1,
                    hasRequiredInfo = updatedOrderResponse.address_id.isNotBlank() &&
                            updatedOrderResponse.billing_info_id.isNotBlank(),
                    reservationId = updatedOrderResponse.id,
                    subTotalPriceCents = updatedOrderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.SUBTOTAL }?.amount?.toPrice(),
                    applicableCostsCents = updatedOrderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.APPLICABLE_COSTS }?.amount?.toPrice(),
                    taxesDutiesAppCostsCents = updatedOrderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.TAXES_DUTIES_APP_COSTS }?.amount?.toPrice(),
                    shippingCents = updatedOrderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.SHIPPING }?.amount?.toPrice(),
                    taxCents = updatedOrderResponse.breakdown.firstOrNull { it.type == BreakdownLineItemType.TAX }?.amount?.toPrice(),
                    totalCostCents = updatedOrderResponse.final_price?.toPrice() ?: OrderReservationState.Money(null, updatedOrderResponse.final_price_cents),
                    internationalNote = updatedOrderResponse.international_note,
                    displayCurrency = displayCurrency
                )
            )
        }
    }

    /**
     * Runs inside coroutineScope, so it returns only after both launched children finish, and the
     * second child keeps collecting events. Address and billing are fetched once, before either
     * launch, and are reused for every retry.
     */
    override suspend fun bind(
        initialState: OrderReservationState?,
        events: SharedFlow<OrderReservationAction>
    ): Job = coroutineScope {
        // Shared by the initial load and OnRetryLoadAction. A retry fetches the drop again only
        // while this is still null.
        var activeDrop: DropEntity? = null
        val address = findAddressById()
        val billingInfo = findDefaultBillingInfo()
        // Sets isFirstLoading. onActiveDropLoaded clears it later, but only for a drop that is not
        // sold out.
        launch {
            stateStore.mutex.withLock {
                val current = requireNotNull(stateStore.mutableState.value) { "Cannot update a null state" }
                stateStore.mutableState.emit(current.copy(isFirstLoading = true))
            }
        }
        launch {
            setLoading()
            // Any result that is not a Success is treated the same as no drop.
            val drop = (activeDropFetcher.getUserDrop(dropId) as? Result2.Success<DropEntity, Throwable>)?.data
            activeDrop = drop
            if (drop == null) {
                clearLoading()
                coordinator.showError(IllegalStateException("Checkout Drop is null!"))
            } else {
                onActiveDropLoaded(drop)
                // A sold-out drop skips building. A missing address or billing record clears the
                // bar without creating a reservation.
                if (drop.isSoldOut != true) {
                    if (address != null && billingInfo != null) {
                        buildReservation(address, billingInfo, drop)
                    } else {
                        clearLoading()
                    }
                }
            }

            // Collection starts only after the initial load finishes, and each action is handled
            // before the next one is taken.
            events.collect { action ->
                when (action) {
                    is OnRetryLoadAction -> {
                        coordinator.clear()
                        setLoading()
                        // Unlike the first load, a retry does not check whether the drop is sold
                        // out, and it may pass a null drop, which gives buildReservation an empty
                        // slug.
                        if (activeDrop == null) {
                            activeDrop = (activeDropFetcher.getUserDrop(dropId) as? Result2.Success<DropEntity, Throwable>)?.data
                        }
                        if (address != null && billingInfo != null) {
                            buildReservation(address, billingInfo, activeDrop)
                        } else {
                            clearLoading()
                        }
                    }
                    is OrderReservationAction.Confirm -> coordinator.onClickShippingAddress(stateStore.value?.addressId?.toIntOrNull())
                    is OrderReservationAction.Submit -> coordinator.onClickPaymentOptions(stateStore.value?.billingInfo?.id, stateStore.value?.totalCostCents?.amount, stateStore.value?.isGooglePayAvailable ?: false)
                    is OrderReservationAction.ChangeAddressInfo -> {
                        // The new address is looked up first, and a null lookup result skips the
                        // update.
                        findAddressById(action.addressId.toString())?.let { updateShippingAddress(it.id) }
                    }
                    is LaunchGooglePayAction -> {
                        // Launches Google Pay only when the readiness task succeeds with a result
                        // of true.
                        if (googlePayReadyTask.awaitResult()) {
                            coordinator.launchGooglePay()
                        }
                    }
                    is OrderReservationAction.Reload -> {
                        val state = stateStore.value
                        // Submits only when the current state has both ids. The returned
                        // reservation's id and the dropId go to openDrop, and a failure is routed
                        // through reportError.
                        if (state?.hasRequiredInfo == true) {
                            try {
                                coordinator.openDrop(
                                    orderReservationSubmitter.submitReservation(
                                        state.reservationId!!,
                                        ""
                                    ).reservation.id, dropId
                                )
                            } catch (t: Throwable) {
                                reportError(t, activeDrop)
                            }
                        }
                    }
                    else -> handleAction(action, Ref.ObjectRef<DropEntity>().apply { element = activeDrop })
                }
            }
        }
    }

    /**
     * Turns the Task into a suspend call that resumes once, on completion. A failed or cancelled
     * task, or any result other than true, gives false.
     */
    suspend fun Task<Boolean>.awaitResult(): Boolean = suspendCoroutine { continuation ->
        addOnCompleteListener { task -> continuation.resume(task.isSuccessful && task.result == true) }
    }

    // Without an id, falls back to the first shipping address.
    internal suspend fun findAddressById(addressId: String? = null): AddressEntity? {
        // An empty string counts as no id.
        if (!addressId.isNullOrEmpty()) {
            return addressRepository.getAddress(addressId.toInt()).await()
        }
        val addresses = addressRepository.getAll(true)
          .await()
        // Returns null when no address has type SHIPPING.
        return addresses.firstOrNull { it.addressType == AddressType.SHIPPING }
    }

    /**
     * Takes the first billing record without further selection and returns null when there is
     * none.
     */
    private suspend fun findDefaultBillingInfo(): BillingInfo? {
        val billingInfoEntity = billingRepository.getAll(true)
        .await()
            .firstOrNull()
        return billingInfoEntity?.toBillingInfo()
    }

    /**
     * Never returns null: a missing Money yields a state Money with both currency and cents null.
     */
    private fun Money?.toPrice(): OrderReservationState.Money {
        return OrderReservationState.Money(this?.currency_code, this?.cents)
    }

}
