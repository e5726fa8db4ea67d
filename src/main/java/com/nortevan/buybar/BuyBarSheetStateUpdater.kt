package com.nortevan.buybar

import com.nortevan.buybar.models.domain.BuyBarSheetState
import kotlinx.coroutines.sync.withLock

class BuyBarSheetStateUpdater(private val viewModel: BuyBarViewModel) {

    // Stores the new sheet state in the current state while holding the state lock.
    suspend operator fun invoke(state: BuyBarSheetState) {
        val stateHolder = viewModel.stateHolder
        stateHolder.mutex.withLock {
            // A missing state throws IllegalArgumentException; the copy keeps every other field,
            // including any recorded error.
            val value = requireNotNull(stateHolder.state.value) { "Cannot update a null state" }
            stateHolder.state.emit(value.copy(sheetState = state))
        }
    }
}
