/*
 * Keeps a growing list of community masks in a state flow and changes it only through an actor,
 * which applies queued operations one by one on the default dispatcher. setMasks wraps the given
 * masks as an append operation, and getMasks exposes the list read-only.
 */
package com.nortevan.communityusers

import com.nortevan.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MasksRepository(dispatchers: DispatcherProvider) : MaskCache {
    private sealed interface MaskOperation {
        object Clear : MaskOperation
        data class Append(val masks: List<CommunityMask>) : MaskOperation
    }

    private val scope: CoroutineScope = CoroutineScope(dispatchers.defaultDispatcher)

    private val maskState = MutableStateFlow<List<CommunityMask>>(emptyList())
    private val maskFlow = maskState.asStateFlow()

    // Applies mask operations one at a time, in the order they were sent.
    private val operations: SendChannel<MaskOperation> =
        scope.actor {
            for (operation in channel) {
                when (operation) {
                    MaskOperation.Clear -> maskState.value = emptyList()
                    is MaskOperation.Append -> {
                        // Appends and never replaces: with [a, b] stored, setMasks([c]) yields [a,
                        // b, c].
                        maskState.value = maskState.value + operation.masks
                    }
                }
            }
        }

    private fun enqueue(operation: MaskOperation) {
        // UNDISPATCHED runs the send on the caller's thread until it first suspends, so the
        // operation is offered to the actor at once rather than whenever the dispatcher schedules
        // it.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            operations.send(operation)
        }
    }

    override fun getMasks(): StateFlow<List<CommunityMask>> = maskFlow

    override fun setMasks(masks: List<CommunityMask>) = enqueue(MaskOperation.Append(masks))
}
