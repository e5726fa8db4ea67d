/*
 * Loads modal copy for productTemplateId and forwards Dismiss events to the coordinator. bind
 * starts two child coroutines inside one coroutineScope. The first loads the copy on the IO
 * dispatcher and writes it into the state. The second collects events; collecting a SharedFlow
 * never completes on its own, so bind stays suspended until it is cancelled.
 */
package com.nortevan.instantmodal

import com.nortevan.flyknit3.coroutines.Presenter
import com.nortevan.flyknit3.coroutines.StateHolder
import com.nortevan.utils.core.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

public class InstantModalPresenter(
    private val productTemplateId: Int,
    private val instantModalContext: InstantModalCopySource,
    private val coordinator: InstantModalCoordinator
) : Presenter<InstantModalState, InstantModalEvent> {

    /**
     * Starts with isLoading true, so loading shows until the copy result is written.
     */
    private val stateHolder = StateHolder(InstantModalState())

    override val states: StateFlow<InstantModalState?> = stateHolder.states

    override suspend fun bind(
        initialState: InstantModalState?,
        events: SharedFlow<InstantModalEvent>
    ): Job = coroutineScope {
        launch {
            withContext(Dispatchers.IO) {
                // A Result2 that is neither Success nor Error leaves the state unchanged, so
                // isLoading stays true.
                when (val message = instantModalContext.loadCopy(productTemplateId)) {
                    is Result2.Success -> stateHolder.mutex.withLock {
                        // The read-copy-emit runs under the mutex so concurrent updates are not
                        // lost; a null state throws IllegalArgumentException.
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        stateHolder.mutableState.emit(
                            state.copy(instantModalMessage = message.data, isLoading = false)
                        )
                    }
                    is Result2.Error -> stateHolder.mutex.withLock {
                        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                        // A null error keeps the current message, and loading still ends.
                        stateHolder.mutableState.emit(
                            state.copy(instantModalMessage = message.error ?: state.instantModalMessage, isLoading = false)
                        )
                    }
                    else -> Unit
                }
            }
        }
        launch {
            // Only Dismiss is handled; every other event is ignored.
            events.collect { event ->
                when (event) {
                    is InstantModalEvent.Dismiss -> coordinator.dismiss()
                    else -> Unit
                }
            }
        }
    }
}
