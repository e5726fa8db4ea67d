/*
 * Immutable snapshot the presenter emits; its defaults describe a loading screen with no tab,
 * history or pause.
 */
package com.nortevan.blackfriday.campaign

import com.nortevan.schedule.BFScheduleTab
import com.nortevan.schedule.ParticipantsHistory

data class CampaignState(
    val isLoading: Boolean = true,
    val tab: BFScheduleTab? = null,
    val defaultHostCountry: String,
    val participantsHistory: ParticipantsHistory? = null,
    val shouldPauseParticipantsView: Boolean = false,
)
