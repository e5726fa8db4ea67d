/*
 * Holds achievement tickets grouped by status in a state flow and applies every change through a
 * single actor coroutine. Callers post operations via send, which launches onto the default
 * dispatcher, and the actor consumes them in arrival order, replacing the whole map each time.
 * Observers read one status's list from that map.
 */
package com.nortevan.achievementtickets

import com.nortevan.achievementtickets.AchievementTicket.TicketStatus
import com.nortevan.dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class TicketStore(
    dispatchers: DispatcherProvider
) : TicketsCache {
    private val scope = CoroutineScope(dispatchers.defaultDispatcher)
    private val mutableState = MutableStateFlow<Map<TicketStatus, List<AchievementTicket>>>(emptyMap())
    val state = mutableState.asStateFlow()

    // All state changes go through this actor, one at a time.
    private val operations = scope.actor<TicketOperation> {
        for (operation in channel) {
            when (operation) {
                is TicketOperation.Append -> mutableState.update { map ->
                    map[operation.status] = map[operation.status]?.plus(operation.tickets) ?: operation.tickets
                }

                is TicketOperation.Clear -> mutableState.update { map -> map.remove(operation.status) }
                TicketOperation.Reset -> mutableState.value = emptyMap()
                is TicketOperation.Replace -> mutableState.update { map -> map[operation.status] = operation.tickets }
            }
        }
    }

    private fun MutableStateFlow<Map<TicketStatus, List<AchievementTicket>>>.update(updateBlock: (MutableMap<TicketStatus, List<AchievementTicket>>) -> Unit) {
        // Copies before applying the block so a new map instance is assigned; mutating the current
        // map in place would leave the flow's value equal to itself and emit nothing.
        value = value.toMutableMap().apply(updateBlock)
    }

    private fun send(operation: TicketOperation) {
        // Returns without waiting for the actor to apply the change.
        scope.launch {
            operations.send(operation)
        }
    }

    /**
     * Emits null when the status has no entry.
     */
    override fun observeTickets(status: TicketStatus): Flow<List<AchievementTicket>?> =
        state.map { it[status] }

    override fun saveTickets(status: TicketStatus, tickets: List<AchievementTicket>) {
        send(TicketOperation.Append(status, tickets))
    }

    private sealed interface TicketOperation {
        data class Append(val status: TicketStatus, val tickets: List<AchievementTicket>) : TicketOperation
        data class Replace(val status: TicketStatus, val tickets: List<AchievementTicket>) : TicketOperation
        data class Clear(val status: TicketStatus) : TicketOperation
        object Reset : TicketOperation
    }
}
