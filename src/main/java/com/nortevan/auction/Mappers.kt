/*
 * Converts auction API response objects into the app's auction models. toUserAuctions runs each
 * listed auction through toUserAuction, which fills missing wire fields with defaults and hands
 * nested tickets and media to the smaller mappers below. An auction that throws while mapping is
 * logged and dropped, so one bad entry does not fail the whole list. toUserAuctionLite then cuts
 * an already mapped UserAuction down to its product and sharing fields.
 */
package com.nortevan.auction

import buying.achievement_tickets.types.v1.AchievementTicketType
import com.dravalio.auctions.api.v1.EntryTickets
import com.dravalio.auctions.api.v1.GetUserAuctionsResponse
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.achievementtickets.AchievementTicketCount
import com.nortevan.blackfriday.MediaAsset
import com.nortevan.blackfriday.toInstant
import java.time.Instant

/**
 * Keeps only the id, product details and share fields, dropping timing, media and bid state.
 */
fun UserAuction.toUserAuctionLite(): UserAuctionLite {
    return UserAuctionLite(
        id = id,
        itemFacts = itemFacts,
        productTemplateName = productTemplateName,
        productSizeUs = productSizeUs,
        releaseYear = releaseYear,
        shareText = shareText,
        shareLink = shareLink,
        winnerShareImageUrl = winnerShareImageUrl,
        topFiveShareImageUrl = topFiveShareImageUrl,
        nonWinnerShareImageUrl = nonWinnerShareImageUrl,
    )
}

/**
 * Returns null instead of throwing, because any exception raised by the conversions below is
 * caught at the bottom.
 */
fun com.dravalio.auctions.api.v1.UserAuction.toUserAuction(): UserAuction? =
    try {
        UserAuction(
            id = this.auction_id,
            preStartTime = this.pre_start_time?.toInstant(),
            roundStartTimes = this.round_start_times.orEmpty().mapNotNull { it?.let { roundStartTime -> roundStartTime.toInstant() } },
            endTime = this.end_time?.let { it.toInstant() },
            auctionAsset = this.auction_asset?.toMediaAsset(),
            itemFacts = this.item_facts ?: "",
            minimumBidAmountCents = this.minimum_bid_amount_cents ?: 0L,
            auctionVideoUrl = this.auction_video_url ?: "",
            auctionAudioUrl = this.auction_audio_url ?: "",
            itemImageUrl = this.item_image_url ?: "",
            auctionState = UserAuction.AuctionState.of(this.auction_state.name),
            auctionBackgroundImageUrl = this.auction_background_image_url ?: "",
            auctionAudioTrackUrl = this.auction_audio_track_url ?: "",
            item3dAssetUrl = this.item_3d_asset_url ?: "",
            userBidSoundUrl = this.user_bid_sound_url ?: "",
            bidSubmittedSoundUrl = this.bid_submitted_sound_url ?: "",
            productTemplateName = this.product_template_name ?: "",
            productSizeUs = this.product_size_us,
            releaseYear = this.release_year ?: "",
            itemStory = this.item_story ?: "",
            ticketsUnlocked = this.tickets_unlocked?.value ?: false,
            lockedOut = this.locked_out?.value ?: false,
            userJoined = this.user_joined?.value ?: false,
            entryTickets = this.entry_tickets.orEmpty().map { it.toAchievementTicketCount() },
            shareText = this.share_text ?: "",
            shareLink = this.share_link ?: "",
            winnerShareImageUrl = this.winner_share_image_url ?: "",
            topFiveShareImageUrl = this.top_five_share_image_url ?: "",
            nonWinnerShareImageUrl = this.non_winner_share_image_url ?: "",
            lobbyStartTime = this.lobby_start_time?.let { it.toInstant() } ?: Instant.now(),
            ultimateEndTime = this.ultimate_end_time?.let { it.toInstant() } ?: Instant.now(),
            lotNumber = this.lot_number?.toInt() ?: 0,
            segmentId = this.segment_id,
        )
    } catch (e: Exception) {
        // Only the message is printed, and the auction is then left out by toUserAuctions.
        println("Cannot parse auction: ${e.message}")
        null
    }

fun GetUserAuctionsResponse.toUserAuctions(): List<UserAuction> {
    return buildList {
        // A null auctions list yields an empty list, and auctions that fail to map are skipped
        // while the rest keep their order.
        this@toUserAuctions.auctions?.forEach { it.toUserAuction()?.let { a -> add(a) }  }
    }
}

/**
 * Turns a wire ticket entry into the type and count pair stored in entryTickets.
 */
fun EntryTickets.toAchievementTicketCount(): AchievementTicketCount {
    return AchievementTicketCount(
        type = ticket_type.toAchievementTicketTypeInternal(),
        count = ticket_count.toInt(),
    )
}

/**
 * Bridges the two ticket-type enums through the wire value's toString text, which TicketType.of
 * resolves.
 */
fun AchievementTicketType.toAchievementTicketTypeInternal(): AchievementTicket.TicketType =
    AchievementTicket.TicketType.of(toString())

/**
 * The image URL defaults to an empty string, while the video URL stays nullable as received.
 */
fun com.dravalio.auctions.api.v1.MediaAsset.toMediaAsset(): MediaAsset =
    MediaAsset(
        imageUrl = image_url ?: "",
        videoUrl = video_url,
    )
