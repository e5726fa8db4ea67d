/*
 * Immutable snapshot of the schedule screen's state, changed by building new values with copy
 * rather than by mutation.
 */
package com.nortevan.blackfriday

import com.nortevan.schedule.BFMediaAsset
import com.nortevan.schedule.BFScheduleTab
import com.nortevan.schedule.ParticipantsHistory

/**
 * Only participantsHistory has no default, so every construction must supply it; a default state
 * starts loading with no tabs.
 */
data class ScheduleState(
    val isLoading: Boolean = true,
    val tabs: List<BFScheduleTab> = listOf(),
    val defaultPositionForToday: Int = 0,
    val headerMediaAsset: BFMediaAsset? = null,
    val drawerMediaAsset: BFMediaAsset? = null,
    val shareMediaAsset: BFMediaAsset? = null,
    val shareText: String? = null,
    val shareLinkUrl: String? = null,
    val username: String? = null,
    val countryFlagUrl: String? = null,
    val ticketsAmount: Long? = null,
    val dropsScheduleShareLink: String? = null,
    val dropsScheduleShareText: String? = null,
    val participantsHistory: ParticipantsHistory,
)
