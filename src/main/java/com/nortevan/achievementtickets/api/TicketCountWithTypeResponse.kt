/*
 * Pairs a type name with its Long count, mapped as JSON.
 */
package com.nortevan.achievementtickets.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TicketCountWithTypeResponse(public val type: String, public val count: Long)
