/*
 * Emits a copy of the current buy-bar state with errorGetSizeProduct set to the error; a null
 * state throws IllegalArgumentException.
 */
package com.nortevan.buybar

import com.nortevan.buybar.models.domain.SizeItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class SizeErrorUpdater (private val viewModel: BuyBarViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<SizeItem>>, error: Throwable) {
        val stateHolder = viewModel.stateHolder
        // This uses the same mutex as the other updaters, so this read, copy and emit cannot
        // interleave with theirs.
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
