/*
 * Holds one auction as seen by the current user, decoded from JSON by Moshi, with nested types for
 * entry tickets, media assets, ticket types and approval status. Most properties are nullable, so
 * a missing key decodes as null. auctionId and the Boolean flags are non-null with no default, so
 * a payload lacking any of them fails to decode. adpAssets alone falls back to an empty list.
 */
package com.nortevan.auction.api

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Moshi uses a generated adapter here instead of reflection. The emptyList default for adpAssets
 * applies only when the key is absent; an explicit JSON null for it still fails, because the type
 * is non-null.
 */
@JsonClass(generateAdapter = true)
data class UserAuction(
    val auctionId: String,
    val preStartTime: Instant?,
    val roundStartTimes: List<Instant>?,
    val endTime: Instant?,
    val itemFacts: String?,
    val entryTickets: List<EntryTicket>?,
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
    val storyStartTime: Instant?,
    val userJoined: Boolean,
    val shareText: String?,
    val shareLink: String?,
    val maximumParticipants: Long?,
    val preRegistrationTime: Instant?,
    val maxBidCapCents: List<Long>?,
    val isWatcher: Boolean,
    val lotNumber: Long?,
    val lobbyStartTime: Instant?,
    val ultimateEndTime: Instant?,
    val lobbyRoundTransitionTimes: List<Instant>?,
    val productCondition: String?,
    val isAbsenteeAuction: Boolean,
    val brandName: String?,
    val isPublished: Boolean,
    val eventTime: Instant?,
    val minEstimatedValueCents: Long?,
    val maxEstimatedValueCents: Long?,
    val adpAssets: List<AdpAsset> = emptyList(),
    val localizedMinEstimatedValue: LocalizedCurrency?,
    val localizedMaxEstimatedValue: LocalizedCurrency?,
    val maximumRoundWinners: List<Long>?,
    val timeExpiringSoundUrl: String?,
    val paymentRegistrationEnabled: Boolean,
    val productSellerName: String?,
    val productSizeUs: String?,
    val auctionAsset: MediaAsset?,
    val segmentId: String?,
    val userBidAmountCents: Long?,
    val userRank: Int?,
    val registrationEndTime: Instant?,
    val approvalStatus: ApprovalStatus?,
    val topFiveShareImageUrl: String?,
    val isPrivate: Boolean?,
    val enteredUserCount: Int?,
) {
    // Both properties are required, so every ticket object in the list must carry a type and a
    // count. ticketCount is not range checked.
    @JsonClass(generateAdapter = true)
    data class EntryTicket(
        val ticketType: AchievementTicketType,
        val ticketCount: Int,
    )

    // Either URL may be null, so an asset can carry an image, a video, both or neither.
    @JsonClass(generateAdapter = true)
    data class MediaAsset(
        val imageUrl: String?,
        val videoUrl: String?,
    )

    // Moshi matches constants by exact name, and its default enum adapter throws on a name that is
    // not listed here.
    enum class AchievementTicketType {
        /**
         * This constant is produced only when the JSON holds this exact name; nothing here maps
         * unknown names to it.
         */
        ACHIEVEMENT_TICKET_TYPE_INVALID,
        ACHIEVEMENT_TICKET_TYPE_A,
        ACHIEVEMENT_TICKET_TYPE_B,
        ACHIEVEMENT_TICKET_TYPE_C,
        ACHIEVEMENT_TICKET_TYPE_D,
        ACHIEVEMENT_TICKET_TYPE_E,
        ACHIEVEMENT_TICKET_TYPE_F,
        ACHIEVEMENT_TICKET_TYPE_G,
        ACHIEVEMENT_TICKET_TYPE_H,
        ACHIEVEMENT_TICKET_TYPE_I,
    }

    // Because approvalStatus is nullable, an absent key yields null rather than
    // APPROVAL_STATUS_INVALID.
    enum class ApprovalStatus {
        APPROVAL_STATUS_INVALID,
        APPROVAL_STATUS_PENDING,
        APPROVAL_STATUS_APPROVED,
        APPROVAL_STATUS_DENIED,
    }
}
