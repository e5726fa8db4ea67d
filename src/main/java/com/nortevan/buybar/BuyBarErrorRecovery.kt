package com.nortevan.buybar

import com.zenvavex.goat.user.models.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

class BuyBarErrorRecovery(private val viewModel: BuyBarViewModel) {

    // Records the upstream error in the current state while holding the state lock.
    suspend operator fun invoke(collector: FlowCollector<User>, e: Throwable) {
        val stateHolder = viewModel.stateHolder
        // Read and emit share one lock, so a concurrent update cannot land between them and be
        // overwritten.
        stateHolder.mutex.withLock {
            val value = requireNotNull(stateHolder.state.value) { "Cannot update a null state" }
            stateHolder.state.emit(value.copy(error = e))
        }
    }
}
