/*
 * Holds one auction as seen by a user as an immutable value. It carries the schedule times, the
 * minimum bid in cents, media urls, share text and user-specific flags. Nested AdpAsset entries
 * add extra media, each tagged with an AssetType, and AuctionState.of turns a state name string
 * into the enum.
 */
package com.nortevan.auction

import com.nortevan.achievementtickets.AchievementTicketCount
import com.nortevan.blackfriday.MediaAsset
import java.io.Serializable
import java.time.Instant

/**
 * Fields with no default, such as lobbyStartTime, ultimateEndTime, lotNumber and segmentId, must
 * be passed at construction; the nested types are Serializable too, so the whole value can be
 * serialized.
 */
data class UserAuction(
  val id: String,

  val preStartTime: Instant?,
  val roundStartTimes: List<Instant>,
  val endTime: Instant? = null,
  val itemFacts: String,
  val minimumBidAmountCents: Long,
  val auctionVideoUrl: String?,
  val auctionAsset: MediaAsset?,
  val auctionAudioUrl: String? = null,
  val auctionBackgroundImageUrl: String? = null,
  val auctionAudioTrackUrl: String? = null,
  val itemImageUrl: String? = null,
  val item3dAssetUrl: String? = null,
  val userBidSoundUrl: String? = null,
  val bidSubmittedSoundUrl: String? = null,

  val productTemplateName: String? = null,
  val productSizeUs: String? = null,
  val releaseYear: String? = null,
  val itemStory: String? = null,

  val ticketsUnlocked: Boolean,
  val lockedOut: Boolean? = null,

  val auctionState: AuctionState = AuctionState.AUCTION_STATE_INVALID,

  val shareText: String = "",
  val shareLink: String = "",

  /**
   * Three sources of share image urls for a auction
   */
  val winnerShareImageUrl: String? = null,
  val topFiveShareImageUrl: String? = null,
  val nonWinnerShareImageUrl: String? = null,

  val userJoined: Boolean = false,

  val entryTickets: List<AchievementTicketCount> = emptyList(),

  val reminderSet: Boolean = false,

  val adpAssets: List<AdpAsset>? = emptyList(),

  val lobbyStartTime: Instant,

  val ultimateEndTime: Instant,

  val lotNumber: Int,

  val segmentId: String?
) : Serializable {
  data class AdpAsset(
    val assetType: AssetType,
    val thumbnailUrl: String,
    val mp4Url: String?
  ) : Serializable

  enum class AssetType {
    ADP_ASSET_TYPE_INVALID,
    ADP_ASSET_TYPE_IMAGE,
    ADP_ASSET_TYPE_MP4_VIDEO,
    ADP_ASSET_TYPE_3D_MODEL,
    ADP_ASSET_TYPE_TRANSPARENT_VIDEO
  }

  /**
   * AUCTION_STATE_INVALID is also the default auctionState.
   */
  enum class AuctionState {
    AUCTION_STATE_INVALID,
    AUCTION_STATE_PENDING,
    AUCTION_STATE_OPEN,
    AUCTION_STATE_CLOSED;

    companion object {
      // Unknown names map to AUCTION_STATE_INVALID
      fun of(value: String): AuctionState {
        // The match is exact and case-sensitive on the constant name, so "auction_state_open"
        // yields AUCTION_STATE_INVALID.
        return values().firstOrNull { it.name == value } ?: AUCTION_STATE_INVALID
      }
    }
  }
}
