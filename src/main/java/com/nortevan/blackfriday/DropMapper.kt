/*
 * Converts drop data from three sources into the app's Drop and UserDrop models: a UserDrop, a
 * stored DropEntity, and wire protos from the drops API. Drop always holds times as epoch seconds.
 * Instants give epochSecond, entity millis are divided by 1000, and proto timestamps give their
 * seconds field. Missing names and years become empty strings. The schedule mapper leaves out
 * apple-pay-only drops before it maps the rest.
 */
package com.nortevan.blackfriday

import com.nortevan.achievementtickets.AchievementBadge
import com.nortevan.achievementtickets.AchievementTicket
import com.nortevan.achievementtickets.AchievementTicketCount
import com.nortevan.dropflow.DropEntity
import com.nortevan.protos.buying.drops.api.v1.ListDropScheduleResponse
import java.time.Instant
import java.util.Locale

/**
 * The image comes from the first product asset; it stays null when the asset list is null or
 * empty, because firstOrNull is used. An absent endTime stays null rather than becoming 0.
 */
fun UserDrop.toDrop(): Drop {
    return Drop(
        id = id,
        preStartTime = preStartTime.epochSecond,
        priceCents = priceCents,
        name = name ?: "",
        year = releaseYear ?: "",
        imageUrl = productAssets?.firstOrNull()?.imageUrl,
        isSoldOut = isSoldOut,
        endTime = endTime?.epochSecond
    )
}

/**
 * Integer division truncates, so 1700000000999 ms gives 1700000000 s. A missing preStartTime
 * becomes 0 and a missing price becomes 0L, while a missing endTime stays null.
 */
fun DropEntity.toDrop(): Drop {
    return Drop(
        id = id,
        preStartTime = preStartTime?.millis?.div(1000) ?: 0,
        priceCents = priceCents?.toLong() ?: 0L,
        name = name ?: "",
        year = releaseYear ?: "",
        imageUrl = firstProductImageUrl,
        isSoldOut = isSoldOut,
        endTime = endTime?.millis?.div(1000)
    )
}

/**
 * A missing image URL becomes an empty string, while the video URL stays nullable.
 */
fun com.nortevan.protos.buying.drops.api.v1.MediaAsset.toMediaAsset(): MediaAsset =
    MediaAsset(image_url ?: "", video_url)

/**
 * The proto carries no reminder flag, so the caller supplies it. Missing booleans default to false
 * and a missing pre_start_time becomes Instant.EPOCH. Size labels are uppercased with Locale.ROOT
 * so the result does not depend on the device language. An absent drop_state is passed as an empty
 * name to DropState.of. For money, a missing currency becomes "" and a missing amount becomes 0.
 */
fun com.nortevan.protos.buying.drops.api.v1.UserDrop.toUserDrop(isReminderSet: Boolean = false): UserDrop {
    return UserDrop(
        id = id,
        name = name?.value,
        description = description?.value,
        productTemplateSlug = product_template_slug?.value,
        productTemplateId = product_template_id?.value,
        priceCents = price_cents?.value ?: 0L,
        mysteryAsset = mystery_asset?.toMediaAsset(),
        enteringDropAsset = mystery_asset?.toMediaAsset(),
        productAssets = product_assets?.map { asset -> asset.toMediaAsset() },
        isSoldOut = sold_out?.value,
        preStartTime = pre_start_time?.toInstant() ?: Instant.EPOCH,
        warmUpTime = warm_up_time?.toInstant(),
        startTime = start_time?.toInstant(),
        endTime = end_time?.toInstant(),
        captchaAssets = captcha_assets?.map { asset -> CaptchaAsset(asset.id, asset.image_url) },
        imageShareAssetUrl = share_asset?.image_url,
        videoShareAssetUrl = share_asset?.video_url,
        shareAsset = share_asset?.toMediaAsset(),
        shareText = share_text,
        shareLink = share_link,
        carouselBackground = carousel_background?.toMediaAsset(),
        captchaBackground = captcha_background?.toMediaAsset(),
        waitingRoomBackground = waiting_room_background?.toMediaAsset(),
        sizeDescription = size_description?.value,
        sizeStockStatuses = size_stock_statuses?.map { status ->
            SizeStockStatus(
                status.size,
                status.presentation_size?.uppercase(Locale.ROOT),
                status.in_stock ?: false
            )
        },
        limitOnePer = limit_one_per?.value,
        soldOutAsset = sold_out_asset?.toMediaAsset(),
        releaseYear = release_year?.value,
        applePayOnly = apple_pay_only?.value ?: false,
        priceImageUrl = price_image_url?.value,
        entryTickets = entry_tickets?.map { ticket ->
            AchievementTicketCount(
                AchievementTicket.TicketType.fromValue(ticket.ticket_type.name),
                (ticket.ticket_count ?: 0L).toInt()
            )
        } ?: emptyList(),
        ticketsUnlocked = tickets_unlocked?.value ?: false,
        lockedOut = locked_out?.value ?: false,
        dropState = UserDrop.DropState.of(drop_state?.name ?: ""),
        reminderSet = isReminderSet,
        segmentId = segment_id,
        price = price?.let { UserDrop.Money(it.currency ?: "", it.amount ?: 0L) },
        userPrice = user_price?.let { UserDrop.Money(it.currency ?: "", it.amount ?: 0L) },
        entryBadges = entry_badges?.map { badge -> AchievementBadge.BadgeType.fromValue(badge.toString()) } ?: emptyList()
    )
}

// Image of the first product asset, or empty when there is none.
private val com.nortevan.protos.buying.drops.api.v1.UserDrop.imageUrl: String
    get() = if (product_assets.isNullOrEmpty()) {
        ""
    } else {
        // The isNullOrEmpty check above guarantees that index 0 exists here.
        product_assets[0].image_url ?: ""
    }

/**
 * Unlike UserDrop.toDrop, a drop with no assets gets an empty image URL here rather than null.
 */
fun ListDropScheduleResponse.toDrops(): List<Drop> {
    // Drops flagged apple_pay_only are removed, so the list can be shorter than the response.
    return this.drops
        .filterNot { it.apple_pay_only.value }
        .map {
            // An absent end_time yields a null endTime.
            Drop(
                id = it.id,
                preStartTime = it.pre_start_time.seconds,
                priceCents = it.price_cents?.value ?: 0,
                name = it.name?.value ?: "",
                year = it.release_year?.value ?: "",
                imageUrl = it.imageUrl,
                isSoldOut = it.sold_out?.value,
                endTime = it.end_time?.seconds
            )
        }
}
