/*
 * Prepares the order reservation screen in a fixed order. It fetches the active drop, then seeds
 * the store state from the default address and payment, then subscribes to reservation events. The
 * fetched drop is written into a shared Ref, so the reservation build and every event handler read
 * the same drop. Event handling runs in a job launched in the caller's scope.
 */
package com.nortevan.orderreservation

import com.zenvavex.goat.checkout.models.BillingInfo
import com.zenvavex.goat.repo.commons.model.AddressEntity
import com.nortevan.activedrop.ActiveDropFetcher
import com.nortevan.dropflow.DropEntity
import com.nortevan.dropflow.toMediaSource
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.utils.core.Result2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.withLock

/**
 * Loads the active drop, sets up the initial store state from the default address and payment,
 * then starts handling the reservation events.
 */
internal class ReservationStateCollector(
    private val store: OrderReservationStore,
    private val defaultAddress: AddressEntity?,
    private val defaultPayment: BillingInfo?,
    private val activeDrop: Ref.ObjectRef<DropEntity>,
    private val events: SharedFlow<OrderReservationAction>
) {
    /**
     * This is an extension on CoroutineScope so that launchIn can tie event collection to the
     * caller's scope. The function returns once that job is launched, not when the events stop.
     */
    suspend fun CoroutineScope.collectState() {
        when (
            val result = store.activeDropFetcher.getActiveDrop(
                dropId = store.dropId
            )
        ) {
            is Result2.Success -> {
                activeDrop.element = result.value
                store.applyActiveDropAccessor(result.value)
            }

            is Result2.Error -> {
                // On failure the sold-out media is shown, but execution still goes on to state
                // setup and event collection.
                store.coordinator.showMedia(
                    mediaSource = store.soldOutAsset.toMediaSource()
                )
            }
        }

        // A reservation is built only when both defaults exist. Otherwise the state just records
        // what is known and turns the progress bar off.
        if (defaultAddress != null && defaultPayment != null) {
            store.startBuildReservation(
                defaultAddress = defaultAddress,
                defaultPayment = defaultPayment,
                activeDrop = activeDrop.element
            )
        } else {
            val stateHolder: StateHolder<OrderReservationState> = store.stateStore
            // The state is read and replaced while holding the holder's lock
            stateHolder.mutex.withLock {
                // This throws IllegalArgumentException if the holder has no state yet. With no
                // address, addressId becomes "" and addressFirstLine becomes null.
                val state = requireNotNull(stateHolder.state.value) { "Cannot update a null state" }
                stateHolder.state.emit(
                    state.copy(
                        addressId = defaultAddress?.id?.toString() ?: "",
                        isProgressBarVisible = false,
                        addressFirstLine = defaultAddress?.address1,
                        billingInfo = defaultPayment,
                    )
                )
            }
        }

        // Subscription starts only after the setup above has finished, so events emitted earlier
        // reach this collector only if the SharedFlow replays them. Each event gets a fresh
        // handler built from the same store and Ref.
        events
            .onEach {
                reservationEventHandler(store, activeDrop).invoke(it)
            }
            .launchIn(this)
    }
}
