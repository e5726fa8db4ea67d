/*
 * Models the two kinds of scheduled record, auctions and drops, as a closed set of data types that
 * both expose start and end times through ScheduleItem. Auction carries timing, media, pricing and
 * participation fields, and derives its start time, its leading image, its main asset and segment
 * visibility from them. Drop holds only identity, image, price, times and segment. Callers can
 * branch over the two cases exhaustively.
 */
package com.nortevan.events

import com.nortevan.auction.AdpAsset
import java.time.Instant

/**
 * Being sealed, every subclass is declared here, so a when over Record needs only the Auction and
 * Drop branches.
 */
sealed class Record {
    data class Auction(
        val auctionId: String,
        val preStartTime: Instant?,
        val roundStartTimes: List<Instant>,
        override val endTime: Instant?,
        val minimumBidAmountCents: Long?,
        val auctionVideoUrl: String?,
        val auctionAudioUrl: String?,
        val auctionAudioTrackUrl: String?,
        val item3dAssetUrl: String?,
        val bidSubmittedSoundUrl: String?,
        val productTemplateName: String?,
        val releaseYear: String?,
        val itemStory: String?,
        val numParticipants: Long?,
        val ticketsUnlocked: Boolean,
        val lockedOut: Boolean,
        val auctionState: AuctionState?,
        val waitingRoomAudioUrl: String?,
        val itemAudioUrl: String?,
        val userJoinedSoundUrl: String?,
        val winnerShareImageUrl: String?,
        val nonWinnerShareImageUrl: String?,
        val topFiveShareImageUrl: String?,
        val storyStartTime: Instant?,
        val userJoined: Boolean,
        val shareText: String?,
        val shareLink: String?,
        val maximumParticipants: Long?,
        val preRegistrationTime: Instant?,
        val maxBidCapCents: List<Long>,
        val isWatcher: Boolean,
        val lotNumber: Long?,
        val lobbyStartTime: Instant?,
        val ultimateEndTime: Instant?,
        val lobbyRoundTransitionTimes: List<Instant>,
        val productCondition: String?,
        val isAbsenteeAuction: Boolean,
        val brandName: String?,
        val isPublished: Boolean,
        val eventTime: Instant?,
        val minEstimatedValueCents: Long?,
        val maxEstimatedValueCents: Long?,
        val adpAssets: List<AdpAsset>,
        val localizedMinEstimatedValue: LocalizedMinEstimatedValue?,
        val localizedMaxEstimatedValue: LocalizedMaxEstimatedValue?,
        val maximumRoundWinners: List<Long>?,
        val timeExpiringSoundUrl: String?,
        val paymentRegistrationEnabled: Boolean,
        val productSellerName: String?,
        val productSizeUs: String?,
        val segmentId: String?,
    ) : Record(), ScheduleItem {
        // Absentee auctions start at their first round and others at lobby opening. For example,
        // an absentee auction with rounds [10:00, 10:05] starts at 10:00, and the result is null
        // when that list is empty or lobbyStartTime is null.
        override val startTime: Instant?
            get() = if (isAbsenteeAuction) roundStartTimes.firstOrNull() else lobbyStartTime

        // Picks the earliest IMAGE asset in list order, or null when there is none.
        val firstImageAsset: AdpAsset?
            get() = adpAssets.firstOrNull { it.assetType == AdpAsset.Type.IMAGE }

        // Comparing with true treats a null isMainAsset as not main.
        val firstPrimaryAsset: AdpAsset?
            get() = adpAssets.firstOrNull { it.isMainAsset == true }

        // A null segmentId makes the auction visible to everyone. Otherwise the user must hold
        // that exact segment, so an empty list hides every segmented auction.
        fun isInSegments(userSegmentIds: List<String>): Boolean =
            segmentId == null || segmentId in userSegmentIds
    }

    /**
     * Unlike Auction, Drop takes its start time directly as a field rather than deriving it.
     */
    data class Drop(
        val dropId: String,
        val imageUrl: String?,
        val price: Long?,
        override val startTime: Instant?,
        override val endTime: Instant?,
        val segmentId: String?,
    ) : Record(), ScheduleItem
}
