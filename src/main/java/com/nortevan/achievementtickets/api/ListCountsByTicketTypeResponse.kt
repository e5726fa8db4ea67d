/*
 * Wraps a list of per-type ticket counts as a JSON object.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ListCountsByTicketTypeResponse(
    public val ticketCounts: List<TicketCountWithTypeResponse>,
)
