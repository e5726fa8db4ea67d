/*
 * Holds one drop's product details, schedule, media, pricing and per-user entry state as an
 * immutable value that implements Serializable, so it can be passed whole between components. The
 * nested Money type is also Serializable because price and userPrice are serialized with the drop.
 * The isGeoGated flag is computed from segmentId each time it is read.
 */
package com.nortevan.blackfriday

import com.nortevan.achievementtickets.AchievementBadge
import com.nortevan.achievementtickets.AchievementTicketCount
import java.io.Serializable
import java.time.Instant

/**
 * Every parameter from applePayOnly onward has a default, so callers may omit them. preStartTime
 * is the only Instant that cannot be null.
 */
data class UserDrop(
    val id: String,
    val name: String?,
    val description: String?,
    val productTemplateSlug: String?,
    val productTemplateId: String?,
    val priceCents: Long,
    val mysteryAsset: MediaAsset?,
    val enteringDropAsset: MediaAsset?,
    val productAssets: List<MediaAsset>?,
    val isSoldOut: Boolean?,
    val preStartTime: Instant,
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
    val waitingRoomBackground: MediaAsset?,
    val sizeDescription: String?,
    val sizeStockStatuses: List<SizeStockStatus>?,
    val limitOnePer: Boolean?,
    val soldOutAsset: MediaAsset?,
    val releaseYear: String?,
    val applePayOnly: Boolean = false,
    val priceImageUrl: String? = null,
    val entryTickets: List<AchievementTicketCount> = emptyList(),
    val ticketsUnlocked: Boolean = false,
    val lockedOut: Boolean = false,
    val dropState: DropState = DropState.DROP_STATE_INVALID,
    val reminderSet: Boolean = false,
    val segmentId: String? = null,
    val price: Money? = null,
    val userPrice: Money? = null,
    val entryBadges: List<AchievementBadge.BadgeType> = emptyList(),
    val priceString: String = "",
    ) : Serializable {

    // A drop is geo-gated when it is tied to a non-blank segment id.
    val isGeoGated: Boolean
        get() = !segmentId.isNullOrBlank()

    data class Money(
        val currency: String,
        val amount: Long,
    ) : Serializable

    // DROP_STATE_INVALID is also the default for dropState, so a drop with no state set looks the
    // same as one with an unrecognized state.
    enum class DropState {
        DROP_STATE_INVALID,
        DROP_STATE_CLOSED,
        DROP_STATE_MYSTERY,
        DROP_STATE_WARMUP,
        DROP_STATE_OPEN;

        /**
         * The name match is exact and case-sensitive: "DROP_STATE_OPEN" maps to DROP_STATE_OPEN,
         * but "drop_state_open" or "OPEN" maps to DROP_STATE_INVALID.
         */
        companion object {
            // Unknown names fall back to DROP_STATE_INVALID.
            fun of(value: String) = DropState.entries.firstOrNull { it.name == value } ?: DROP_STATE_INVALID
        }
    }
}
