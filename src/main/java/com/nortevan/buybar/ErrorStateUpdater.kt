/*
 * Stores the given error in the shared buy-bar state as errorGetSizeProduct, leaving every other
 * field of the current state untouched.
 */
package com.nortevan.buybar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class ErrorStateUpdater(private val viewModel: BuyBarViewModel) {
    suspend operator fun invoke(collector: FlowCollector<BuyBarEvent>, error: Throwable) {
        val stateHolder = viewModel.stateHolder
        // Holding the lock across the read and the emit keeps concurrent updates from being lost.
        stateHolder.mutex.withLock {
            stateHolder.mutableState.emit(
                stateHolder.mutableState.value?.copy(
                    errorGetSizeProduct = error
                )
                    ?: throw IllegalArgumentException("Cannot update a null state")
            )
        }
    }
}
