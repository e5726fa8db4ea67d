package com.nortevan.flyknit3.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Null means no state yet. Readers get either the current value or a read-only StateFlow.
 */
class StateHolder<T>(initialState :  T? = null) {
    val mutableState: MutableStateFlow<T?> = MutableStateFlow(initialState)
    val mutex: Mutex = Mutex()

    /**
     * The current state of the holder.
     */
    val value: T?
        get() = mutableState.value

    val states: StateFlow<T?>
        get() = mutableState.asStateFlow()

    /**
     * Atomically updates the state.
     *
     * @param state the new state
     */
    suspend fun updateState(state: T?) {
        // The mutex serializes concurrent updates. Emitting a value equal to the current one does
        // not notify collectors.
        mutex.lock()
        try {
            mutableState.emit(state)
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Atomically replaces the current state with [reducer] applied to it. A null state throws
     * IllegalArgumentException.
     */
    suspend fun updateState(reducer: T.() -> T) {
        mutex.withLock {
            val current = requireNotNull(mutableState.value) { "Cannot update a null state" }
            mutableState.emit(current.reducer())
        }
    }

    /**
     * Atomically replaces the current state with [transform] applied to it. A null state throws
     * IllegalArgumentException.
     */
    suspend fun update(transform: suspend (T) -> T) {
        mutex.withLock {
            val current = requireNotNull(mutableState.value) { "Cannot update a null state" }
            mutableState.emit(transform(current))
        }
    }
}
