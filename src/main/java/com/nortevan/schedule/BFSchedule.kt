/*
 * Immutable value holding one schedule: its identifiers, a list of daily tabs, optional media
 * assets, optional start and end instants, and share and trivia texts.
 */
package com.nortevan.schedule

import java.time.Instant

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including the
 * ones marked deprecated.
 */
data class BFSchedule(
    val id: Int,
    val slug: String,
    val category: String,
    val draftId: Int,
    val dailySchedule: List<BFScheduleTab>,
    @Deprecated("not used in BF23?") val landingAsset: BFMediaAsset?,
    val homeFeedAsset: BFMediaAsset?,
    val triviaOnboardingAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val acceptTermsAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val headerMediaAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val drawerMediaAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val shareAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val opensInCountdownSeconds: Int?,
    val startTime: Instant?,
    val endTime: Instant?,
    val shareText: String,
    val shareLinkUrl: String,
    val triviaOnboardingText: String,
    val triviaFaq: String,
    val dropsScheduleShareLink: String?,
    val dropsScheduleShareText: String?,
)
