/*
 * Converts a BuyingEvent into an AnnouncementMessage. It first builds a base message from the
 * event's message, cta and deeplink plus the given publish time. It then fills the image, share
 * data, user info and event id from a single metadata block. The metadata fields are tested one by
 * one in a fixed order, and the first non-null one returns, so if an event carried several blocks,
 * the earliest in this list would decide the result and the rest would be ignored. When no block
 * is set, the base message comes back with no image, user, share data or event id.
 */
package com.nortevan.announcements.tabs

import buying.event_bridge.events.v1alpha1.BuyingEvent
import com.nortevan.announcements.AnnouncementMessage
import com.nortevan.pubnub.model.ShareData
import com.nortevan.pubnub.model.UserInfo
import java.time.Instant

// The first metadata field that is set decides the image and the extra info of the announcement.
fun BuyingEvent.toAnnouncement(publishTime: Instant): AnnouncementMessage {
    // Base announcement with common fields
    val baseAnnouncement = AnnouncementMessage(
        message = message,
        imageUrl = null,
        publishTime = publishTime,
        ctaText = cta,
        deepLink = deeplink,
        userInfo = null,
        shareData = null,
        eventId = null,
        isTicketShare = false,
    )

    // Each block below follows one pattern: a null metadata field falls through to the next check,
    // and a non-null one returns a copy of the base, so nothing after the first match runs. For
    // example, an event with both drop_open_metadata and raffle_open_metadata set returns at the
    // drop branch with eventId = drop_id and no shareData, so reordering these checks changes
    // results for such events.
    auction_opens_soon_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    auction_open_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    // Closed auctions carry share data, and the auction id serves both as the share id and as the
    // eventId. A missing share text or link becomes an empty string rather than null, so ShareData
    // receives non-null text and link.
    auction_close_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.auction_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = it.auction_id,
        )
    }

    opening_auction_reminder_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    // Public win notices attach the winner through UserInfo instead of share data. A missing
    // username, location or mask url defaults to an empty string, and no eventId is set.
    auction_someone_won_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            userInfo = UserInfo(
                username = it.username ?: "",
                location = it.location ?: "",
                maskUrl = it.mask_url ?: "",
            ),
        )
    }

    // Same shape as the closed-auction branch: the auction id is used twice, and empty strings
    // replace a missing share text or link.
    auction_won_claimed_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.auction_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = it.auction_id,
        )
    }

    auction_won_unclaimed_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    auction_won_reserved_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    opening_drop_reminder_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    // Drop open and sold-out set only the image and an eventId taken from drop_id; they add no
    // share data or user info.
    drop_open_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            eventId = it.drop_id,
        )
    }

    drop_sold_out_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            eventId = it.drop_id,
        )
    }

    drop_won_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.drop_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = it.drop_id,
        )
    }

    // Unlike auction_someone_won, this branch takes the mask from mask_asset_url rather than
    // mask_url.
    public_drop_won_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            userInfo = UserInfo(
                username = it.username ?: "",
                location = it.location ?: "",
                maskUrl = it.mask_asset_url ?: "",
            ),
        )
    }

    raffle_new_items_added_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            eventId = it.raffle_id,
        )
    }

    // This raffle branch and the three after it build the same ShareData and eventId from
    // raffle_id, while raffle_new_items_added above sets only the eventId.
    raffle_open_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.raffle_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = it.raffle_id,
        )
    }

    raffle_closed_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.raffle_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = it.raffle_id,
        )
    }

    raffle_winner_unclaimed_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.raffle_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = it.raffle_id,
        )
    }

    raffle_winner_confirmed_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.raffle_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = it.raffle_id,
        )
    }

    // The space theme and round branches from here to the editors' pick carry nothing but the
    // image.
    space_theme_revealed_event_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    space_round_open_event_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    spaces_round_reminder_event_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    spaces_round_closed_event_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    // The editors' pick winner uses group_id as the eventId, not a space id, alongside the
    // winner's UserInfo with empty-string defaults.
    space_editors_pick_winner_event_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            userInfo = UserInfo(
                username = it.username ?: "",
                location = it.location ?: "",
                maskUrl = it.mask_asset_url ?: "",
            ),
            eventId = it.group_id,
        )
    }

    // Ticket branches put the ticket id only into ShareData and set isTicketShare, which no
    // non-ticket branch does. eventId stays null, so the ticket id never reaches eventId.
    spaces_editors_pick_winner_ticket_earned_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.ticket_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = null,
            isTicketShare = true,
        )
    }

    spaces_random_winner_ticket_earned_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.ticket_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = null,
            isTicketShare = true,
        )
    }

    // Here username, location and mask are passed straight through, without the empty-string
    // defaults used in some other UserInfo branches.
    space_created_event_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            userInfo = UserInfo(
                username = it.username,
                location = it.location,
                maskUrl = it.mask_asset_url,
            ),
            eventId = it.space_id,
        )
    }

    // Non-shareable tickets get only an image and leave isTicketShare false, unlike the shareable
    // ticket branches that follow.
    non_shareable_ticket_earned_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    shareable_ticket_earned_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.ticket_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = null,
            isTicketShare = true,
        )
    }

    exclusive_ticket_earned_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.ticket_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = null,
            isTicketShare = true,
        )
    }

    participant_threshold_ticket_earned_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.ticket_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = null,
            isTicketShare = true,
        )
    }

    share_user_space_ticket_earned_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.ticket_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = null,
            isTicketShare = true,
        )
    }

    liked_user_space_ticket_earned_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            shareData = ShareData(
                id = it.ticket_id,
                shareText = it.share_text ?: "",
                shareLink = it.share_link ?: "",
            ),
            eventId = null,
            isTicketShare = true,
        )
    }

    // This branch sets no imageUrl, so the announcement keeps the null image from the base. The
    // user fields are passed through as they are, and the eventId is the auction id.
    user_joined_auction_metadata?.let {
        return baseAnnouncement.copy(
            userInfo = UserInfo(
                username = it.username,
                location = it.location,
                maskUrl = it.mask_image_url,
            ),
            eventId = it.auction_id,
        )
    }

    // The branches from here up to round_one_winner copy only the image.
    public_round_winners_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    enter_now_event_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    how_to_play_event_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    thanks_for_playing_event_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    schedule_published_event_metadata?.let {
        return baseAnnouncement.copy(imageUrl = it.image_asset_url)
    }

    // Last check in the chain: it sets the image plus the winner's UserInfo, with fields passed
    // through as they are and no eventId.
    round_one_winner_bubble_metadata?.let {
        return baseAnnouncement.copy(
            imageUrl = it.image_asset_url,
            userInfo = UserInfo(
                username = it.username,
                location = it.location,
                maskUrl = it.mask_asset_url,
            ),
        )
    }

    // Reached only when every metadata field above is null. For example, an event with just
    // message, cta and deeplink yields those three plus publishTime, with imageUrl, userInfo,
    // shareData and eventId null and isTicketShare false.
    return baseAnnouncement
}
