/*
 * Holds the settings for a group of spaces: its time window, lock time, limits on published spaces
 * and on items per space, campaign texts and media, and its state and type.
 */
package com.nortevan.spaces.model

import java.time.Instant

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
    val groupState: State,
    val groupType: Type,
) {
    enum class State {
        GROUP_STATE_INVALID,
        GROUP_STATE_MYSTERY,
        GROUP_STATE_OPEN,
        GROUP_STATE_CLOSED;
    }

    enum class Type {
        GROUP_TYPE_INVALID,
        GROUP_TYPE_TIMED,
        GROUP_TYPE_ALWAYS_ACTIVE;
    }

    /**
     * True only for GROUP_STATE_OPEN; the MYSTERY, CLOSED and INVALID states all count as not
     * open.
     */
    val isOpen: Boolean
        get() = groupState == State.GROUP_STATE_OPEN
}
