/*
 * Models a message received on a channel: the channel, a decoded payload and an optional
 * timestamp. Only the nested payload type has a Moshi-generated adapter, so the JSON body maps to
 * Data, while the channel and timestamp are supplied separately when the outer object is built.
 * Data holds a few optional text fields plus one nullable metadata object per event kind, and any
 * of them may be absent.
 */
package com.nortevan.pubnub.model.message

import com.nortevan.pubnub.PubNubChannel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because this is a data class, two messages are equal only when channel, payload and timestamp
 * all match, so identical payloads on different channels stay distinct. A null timestamp means the
 * message carries none, and nothing here fills in a default.
 */
data class PubNubMessage(
    val channel: PubNubChannel,
    val data: Data,
    val timestamp: Long?
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        val message: String? = null,
        val deeplink: String? = null,
        val cta: String? = null,
        @Json(name = "auctionOpensSoonMetadata") val auctionOpensSoon: AuctionOpensSoon? = null,
        @Json(name = "auctionOpenMetadata") val auctionOpen: AuctionOpen? = null,
        @Json(name = "auctionCloseMetadata") val auctionClose: AuctionClose? = null,
        @Json(name = "bidPlacedMetadata") val auctionBidPlaced: AuctionBidPlaced? = null,
        @Json(name = "bidderEntryCountMetadata") val bidderEntryCount: BidderEntryCount? = null,
        @Json(name = "openingAuctionReminderMetadata") val openingAuctionReminder: OpeningAuctionReminder? = null,
        @Json(name = "auctionSomeoneWonMetadata") val auctionSomeoneWon: AuctionSomeoneWon? = null,
        @Json(name = "auctionWonClaimedMetadata") val auctionWonClaimed: AuctionWonClaimed? = null,
        @Json(name = "successfulWinnerClaimMetadata") val successfulWinnerClaim: SuccessfulWinnerClaim? = null,
        @Json(name = "auctionWonUnclaimedMetadata") val auctionWonUnclaimed: AuctionWonUnclaimed? = null,
        @Json(name = "auctionWonReservedMetadata") val auctionWonReserved: AuctionWonReserved? = null,
        @Json(name = "openingDropReminderMetadata") val openingDropReminder: OpeningDropReminder? = null,
        @Json(name = "dropOpenMetadata") val dropOpen: DropOpen? = null,
        @Json(name = "dropSoldOutMetadata") val dropSoldOut: DropSoldOut? = null,
        @Json(name = "dropWonMetadata") val dropWon: DropWon? = null,
        @Json(name = "publicDropWonMetadata") val publicDropWon: PublicDropWon? = null,
        @Json(name = "userJoinedAuctionMetadata") val userJoinedAuction: UserJoinedAuction? = null,
        @Json(name = "auctionJoinedMetadata") val auctionJoined: AuctionJoined? = null,
        @Json(name = "auctionClosingSoonReminderMetadata") val auctionClosingSoonReminder: AuctionClosingSoonReminder? = null,
        @Json(name = "auctionClosingInSomeTimeReminderMetadata") val auctionClosingInSomeTimeReminder: AuctionClosingInSomeTimeReminder? = null,
        @Json(name = "auctionOutbiddingMetadata") val auctionOutbidding: AuctionOutbidding? = null,
        @Json(name = "auctionPromptClaimMetadata") val auctionPromptClaim: AuctionPromptClaim? = null,
        @Json(name = "auctionEnteredMetadata") val auctionEntered: AuctionEntered? = null,
        @Json(name = "publicRoundWinnersMetadata") val publicRoundWinners: PublicRoundWinners? = null,
        @Json(name = "roundOpenMetadata") val roundOpen: RoundOpen? = null,
        @Json(name = "storyStartMetadata") val storyStart: StoryStart? = null,
        @Json(name = "UserEntryApproved") val userEntryApproved: UserEntryApproved? = null,
        @Json(name = "availableMemoryGamesReminderEventMetadata") val availableMemoryGameReminder: AvailableMemoryGamesReminder? = null,
        @Json(name = "redeemedSharedMemoryGameTicketEarnedMetadata") val ticketsEarnedOnMemoryGameShare: TicketsEarnedOnMemoryGameShare? = null,
        @Json(name = "earnedProductPrizeEventMetadata") val memoryGameProductPrizeWon: MemoryGameProductPrizeWon? = null,
        @Json(name = "unclaimedPrizeEventMetadata") val memoryGameUnclaimedPrize: MemoryGameUnclaimedPrize? = null,
        @Json(name = "earnedCreditPrizeEventMetadata") val memoryGameCreditPrizeWon: MemoryGameCreditPrizeWon? = null,
        @Json(name = "triviaOpensSoonMetadata") val triviaOpensSoon: TriviaOpensSoon? = null,
        @Json(name = "triviaOpenMetadata") val triviaOpen: TriviaOpen? = null,
        @Json(name = "triviaGameRankingReadyMetadata") val triviaGameRankingReady: TriviaGameRankingReady? = null,
        @Json(name = "triviaDailyRankingReadyMetadata") val triviaDailyRankingReady: TriviaDailyRankingReady? = null
    )
}
