/*
 * Models a drop as a serializable value object, with nested types for media, captcha and
 * size-stock data and two enums for state and classification. Fields that may be absent are
 * nullable, and the trailing fields have defaults so callers can leave them out. Both enum lookups
 * turn unknown or null names into their INVALID entry. The limit flag at the end is computed from
 * two fields.
 */
package com.nortevan.drops

import com.nortevan.dropflow.MediaSource
import com.nortevan.achievementtickets.AchievementTicketCount
import com.nortevan.producttemplate.LocalizedCurrency
import java.io.Serializable
import java.time.Instant

/**
 * dropState defaults to DROP_STATE_INVALID, the same value DropState.fromName returns for an
 * unrecognized name, so a missing state and an unknown one look the same.
 */
data class Drop(
    val id: String,
    val name: String?,
    val description: String?,
    val productTemplateSlug: String?,
    val productTemplateId: String?,
    val productCondition: String?,
    val boxCondition: String?,
    val priceCents: Long,
    val mysteryAsset: MediaAsset?,
    val enteringDropAsset: MediaAsset?,
    val productAssets: List<MediaAsset>?,
    val isSoldOut: Boolean?,
    val preStartTime: Instant?,
    val warmUpTime: Instant?,
    val startTime: Instant?,
    val endTime: Instant?,
    val captchaAssets: List<CaptchaAsset>?,
    val imageShareAssetUrl: String?,
    val videoShareAssetUrl: String?,
    val shareAsset: MediaAsset?,
    val shareText: String?,
    val shareLink: String?,
    val carouselBackground: MediaAsset?,
    val captchaBackground: MediaAsset?,
    val captchaCaption: String?,
    val waitingRoomBackground: MediaAsset?,
    val sizeDescription: String?,
    val sizeStockStatuses: List<SizeStockStatus>?,
    val limitOnePer: Boolean?,
    val soldOutAsset: MediaAsset?,
    val releaseYear: String?,
    val internationalCheckoutNote: String?,
    val entryTickets: List<AchievementTicketCount>,
    val ticketsUnlocked: Boolean?,
    val dropClassification: DropClassification?,
    val applePayOnly: Boolean = false,
    val priceImageUrl: String? = null,
    val lockedOut: Boolean = false,
    val dropState: DropState = DropState.DROP_STATE_INVALID,
    val price: LocalizedCurrency? = null,
    val userPrice: LocalizedCurrency? = null,
    val segmentId: String? = null,
    val marketPriceMinimum: LocalizedCurrency? = null,
    val marketPriceMaximum: LocalizedCurrency? = null,
    val waitingRoomAudioUrl: String? = null,
    val limitPerDrop: Int? = null,
) : Serializable {
    data class MediaAsset(val imageUrl: String?, val videoUrl: String?) : Serializable {
        // Prefers the video when present, otherwise falls back to the image (empty when missing).
        fun toMediaDisplay(): MediaSource = if (videoUrl != null) {
            MediaSource.Video(videoUrl)
        } else {
            MediaSource.Image(imageUrl ?: "")
        }
    }

    data class CaptchaAsset(val id: String, val imageUrl: String) : Serializable
    data class SizeStockStatus(
        val size: String,
        val presentationSize: String?,
        val inStock: Boolean,
    ) : Serializable
    enum class DropState {
        DROP_STATE_WARMUP,
        DROP_STATE_OPEN,
        DROP_STATE_CLOSED,
        DROP_STATE_MYSTERY,
        DROP_STATE_INVALID;

        companion object {
            /**
             * Matching is exact and case-sensitive against the constant name. For example,
             * "DROP_STATE_OPEN" gives DROP_STATE_OPEN, while "drop_state_open" or null gives
             * DROP_STATE_INVALID.
             */
            fun fromName(name: String?): DropState = entries.firstOrNull { it.name == name } ?: DROP_STATE_INVALID
        }
    }
    enum class DropClassification {
        DROP_CLASSIFICATION_INVALID,
        DROP_CLASSIFICATION_EVERGREEN,
        DROP_CLASSIFICATION_BLACK_FRIDAY;

        companion object {
            /**
             * Uses the same exact-name rule, so "BLACK_FRIDAY" without the prefix gives
             * DROP_CLASSIFICATION_INVALID.
             */
            fun fromName(name: String?): DropClassification = entries.firstOrNull { it.name == name } ?: DROP_CLASSIFICATION_INVALID
        }
    }

    // A null limitOnePer counts as false. So limitOnePer = null with limitPerDrop = 0 gives false,
    // and limitPerDrop = 2 gives true whatever limitOnePer holds.
    val hasPerDropLimit: Boolean
        get() = limitOnePer == true || (limitPerDrop != null && limitPerDrop >= 1)
}
