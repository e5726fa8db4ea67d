/*
 * Contract for publishing ticket type details and observing them as a flow.
 */
package com.nortevan.achievementtickets

import kotlinx.coroutines.flow.Flow

interface TicketTypesStore {

    val ticketTypesFlow: Flow<List<AchievementTicketTypeDetails>>

    fun setTicketTypes(types: List<AchievementTicketTypeDetails>)

}
