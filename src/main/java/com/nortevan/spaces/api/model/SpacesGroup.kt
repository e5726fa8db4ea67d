/*
 * Describes a group of spaces: its time window and lock time, limits on published spaces and
 * items, campaign texts and optional media.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Moshi has no built-in Instant adapter, so one must be registered for the three time fields.
 */
@JsonClass(generateAdapter = true)
data class SpacesGroup(
    val id: String,
    val description: String,
    val startTime: Instant,
    val endTime: Instant,
    val collectionSlug: String?,
    val onboardingAsset: MediaAsset?,
    val backgrounds: List<Background>,
    val lockTime: Instant,
    val maximumPublishedSpaces: Long,
    val watermarkUrl: String?,
    val maximumSpaceItems: Long,
    val campaignName: String,
    val shareMessage: String,
    val totalWinners: Long?,
    val maxErrorMessage: String?,
    val scheduleAssetUrl: String?,
    val groupState: String,
    val groupType: String?,
)
