/*
 * Holds the latest ticket type list in a StateFlow that starts empty, and exposes it read-only
 * through ticketTypesFlow.
 */
package com.nortevan.achievementtickets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TicketTypesStateHolder: TicketTypesStore {

    private val typesState = MutableStateFlow<List<AchievementTicketTypeDetails>>(emptyList())

    private val types = typesState.asStateFlow()

    override val ticketTypesFlow: Flow<List<AchievementTicketTypeDetails>>
        get() = types

    override fun setTicketTypes(types: List<AchievementTicketTypeDetails>) {
        // Replaces the whole list; collectors receive the new list unless it equals the current
        // one.
        typesState.update { types }
    }
}
