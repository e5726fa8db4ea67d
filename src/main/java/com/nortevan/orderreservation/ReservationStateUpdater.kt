/*
 * Awaits the Google Pay readiness result, then, holding the state mutex, emits a copy of the
 * current state with that flag set.
 */
package com.nortevan.orderreservation

import kotlinx.coroutines.sync.withLock

suspend fun OrderReservationStore.updateReservationState() {
    val isGooglePayReady = this.googlePayReadyTask.awaitResult()

    val stateHolder = this.stateStore
    stateHolder.mutex.withLock {
        // Throws IllegalArgumentException if no state has been set yet.
        val currentState = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
        stateHolder.mutableState.emit(currentState.copy(isGooglePayAvailable = isGooglePayReady))
    }
}
