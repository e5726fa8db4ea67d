/*
 * Converts auction API messages into the app's UserAuction model and its parts: entry tickets, ADP
 * assets, media assets and the auction itself. The top-level mapper calls the smaller mappers for
 * nested fields and lists. It replaces missing optional values with defaults, so most app fields
 * come out non-null.
 */
package com.nortevan.consumersearch

import buying.achievement_tickets.types.v1.AchievementTicketType
import com.dravalio.auctions.api.v1.AdpAsset
import com.dravalio.auctions.api.v1.AdpAssetType
import com.dravalio.auctions.api.v1.EntryTickets
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.achievementtickets.AchievementTicketCount
import com.nortevan.auction.UserAuction
import com.nortevan.proto.toInstant
import java.time.Instant

/**
 * The ticket type goes through the name-based lookup below, and the count is converted with toInt.
 */
internal fun EntryTickets.toAchievementEntry(): AchievementTicketCount =
    AchievementTicketCount(
        type = ticket_type.toTicketType(),
        count = ticket_count.toInt()
    )

/**
 * Passes the proto enum's toString text to TicketType.of, so the result depends on both sides
 * using the same names.
 */
internal fun AchievementTicketType.toTicketType(): AchievementTicket.TicketType =
    AchievementTicket.TicketType.of(toString())

/**
 * Copies the thumbnail and video URLs unchanged and maps the asset type through toAssetType.
 */
internal fun AdpAsset.toAdpAsset(): UserAuction.AdpAsset =
    UserAuction.AdpAsset(
        assetType = asset_type.toAssetType(),
        thumbnailUrl = thumbnail_url,
        mp4Url = mp4_url
    )


/**
 * The when is an exhaustive one-to-one mapping over the proto enum, so a new proto value stops
 * compilation until a branch is added here.
 */
internal fun AdpAssetType.toAssetType(): UserAuction.AssetType =
    when(this) {
        AdpAssetType.ADP_ASSET_TYPE_INVALID -> UserAuction.AssetType.ADP_ASSET_TYPE_INVALID
        AdpAssetType.ADP_ASSET_TYPE_IMAGE -> UserAuction.AssetType.ADP_ASSET_TYPE_IMAGE
        AdpAssetType.ADP_ASSET_TYPE_MP4_VIDEO -> UserAuction.AssetType.ADP_ASSET_TYPE_MP4_VIDEO
        AdpAssetType.ADP_ASSET_TYPE_3D_MODEL -> UserAuction.AssetType.ADP_ASSET_TYPE_3D_MODEL
        AdpAssetType.ADP_ASSET_TYPE_TRANSPARENT_VIDEO -> UserAuction.AssetType.ADP_ASSET_TYPE_TRANSPARENT_VIDEO
    }

/**
 * A missing image URL becomes an empty string, and the video URL is passed through unchanged.
 */
internal fun com.dravalio.auctions.api.v1.MediaAsset.toMediaAsset(): com.nortevan.blackfriday.MediaAsset =
    com.nortevan.blackfriday.MediaAsset(
        imageUrl = this.image_url ?: "",
        videoUrl = this.video_url
    )

/**
 * Missing strings become empty, flags become false, and the minimum bid and lot number become 0.
 * Missing lists become empty, and null round start times are dropped. Pre start and end times stay
 * null when absent. A missing lobby start or ultimate end time takes the current time; for
 * example, an auction without lobby_start_time gets the instant it was mapped. The auction state
 * is looked up by the proto enum's name.
 */
internal fun com.dravalio.auctions.api.v1.UserAuction.toUserAuction(): com.nortevan.auction.UserAuction {
    return com.nortevan.auction.UserAuction(
        id = auction_id,
        preStartTime = pre_start_time?.toInstant(),
        roundStartTimes = round_start_times?.mapNotNull { it?.toInstant() } ?: emptyList(),
        endTime = end_time?.toInstant(),
        itemFacts = item_facts ?: "",
        minimumBidAmountCents = minimum_bid_amount_cents ?: 0,
        auctionVideoUrl = auction_video_url ?: "",
        auctionAsset = auction_asset?.toMediaAsset(),
        auctionAudioUrl = auction_audio_url ?: "",
        auctionBackgroundImageUrl = auction_background_image_url ?: "",
        auctionAudioTrackUrl = auction_audio_track_url ?: "",
        itemImageUrl = item_image_url ?: "",
        item3dAssetUrl = item_3d_asset_url ?: "",
        userBidSoundUrl = user_bid_sound_url ?: "",
        bidSubmittedSoundUrl = bid_submitted_sound_url ?: "",
        productTemplateName = product_template_name ?: "",
        productSizeUs = product_size_us,
        releaseYear = release_year ?: "",
        itemStory = item_story ?: "",
        ticketsUnlocked = tickets_unlocked?.value ?: false,
        lockedOut = locked_out?.value ?: false,
        auctionState = UserAuction.AuctionState.of(auction_state.name),
        shareText = share_text ?: "",
        shareLink = share_link ?: "",
        winnerShareImageUrl = winner_share_image_url ?: "",
        topFiveShareImageUrl = top_five_share_image_url ?: "",
        nonWinnerShareImageUrl = non_winner_share_image_url ?: "",
        userJoined = user_joined?.value ?: false,
        entryTickets = (entry_tickets ?: emptyList()).map { it.toAchievementEntry() },
        adpAssets = adp_assets?.map { it.toAdpAsset() } ?: emptyList(),
        lobbyStartTime = lobby_start_time?.toInstant() ?: Instant.now(),
        ultimateEndTime = ultimate_end_time?.toInstant() ?: Instant.now(),
        lotNumber = lot_number?.toInt() ?: 0,
        segmentId = segment_id
    )
}
