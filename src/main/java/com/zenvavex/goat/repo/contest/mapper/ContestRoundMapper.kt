/*
 * Turns contest-round protobuf messages into repository entities and fills in defaults where
 * optional fields are missing. GetContestRoundResponse.toEntity is the entry point. It converts
 * the round's timestamps to Joda DateTime through epoch milliseconds, falls back to PENDING when
 * the status is absent, and hands each prize to ContestPrize.toEntity and the active surprise drop
 * to toActiveEntity. Prize mapping in turn uses toPrizeType and toGridType to translate protobuf
 * enums into the app's own enums. Every function is a pure top-level extension with no shared
 * state, so they can be called in any order.
 */
package com.zenvavex.goat.repo.contest.mapper

import com.zenvavex.goat.contest.api.response.DisplayLayout
import com.zenvavex.goat.contest.api.response.PrizeType2
import com.zenvavex.goat.repo.contest.model.ActiveSurpriseDropEntity
import com.zenvavex.goat.repo.contest.model.ContestRoundEntity
import com.zenvavex.goat.repo.contest.model.RoundStatus
import com.zenvavex.goat.repo.contest.model.toRoundStatus
import com.nortevan.protos.buying.black_friday.ContestPrize
import com.nortevan.protos.buying.black_friday.DisplayWidth
import com.nortevan.protos.buying.black_friday.GetContestRoundResponse
import com.nortevan.protos.buying.black_friday.PrizeType
import com.nortevan.protos.buying.black_friday.UserSurpriseDrop

import org.joda.time.DateTime

/**
 * Only half width becomes GRID; both full and invalid widths become FULL_GRID, so an unset width
 * renders as a full-width cell.
 */
fun DisplayWidth.toGridType() = when (this) {
    DisplayWidth.DISPLAY_WIDTH_FULL -> DisplayLayout.FULL_GRID
    DisplayWidth.DISPLAY_WIDTH_HALF -> DisplayLayout.GRID
    DisplayWidth.DISPLAY_WIDTH_INVALID -> DisplayLayout.FULL_GRID;
}

/**
 * Each listed value maps to the PrizeType2 constant of the same name, except GRAND_PRIZE_CREDIT,
 * which maps to the plural GRAND_PRIZE_CREDITS. Any other value falls to the else branch and
 * becomes INVALID instead of failing.
 */
fun PrizeType.toPrizeType(): PrizeType2 {
    return when (this) {
        PrizeType.CREDITS -> PrizeType2.CREDITS
        PrizeType.GRAND_PRIZE -> PrizeType2.GRAND_PRIZE
        PrizeType.PRODUCT -> PrizeType2.PRODUCT
        PrizeType.SURPRISE_DROP_PLACEHOLDER -> PrizeType2.SURPRISE_DROP_PLACEHOLDER
        PrizeType.TRIVIA_GAME_PLACEHOLDER -> PrizeType2.TRIVIA_GAME_PLACEHOLDER
        PrizeType.GRAND_PRIZE_CREDIT -> PrizeType2.GRAND_PRIZE_CREDITS
        else -> PrizeType2.INVALID
    }
}


/**
 * Absent text fields become empty strings, absent flags become false and absent counts become 0,
 * while shareText falls back to a fixed placeholder sentence. The price is read twice: prizeValue
 * is converted to Int with 0 when missing, and prizePriceCents keeps the raw nullable value.
 * Wrapped fields such as size_selected and product_id are unwrapped to nullable values, and
 * mediaAssets stays null rather than empty when the list is absent.
 */
fun ContestPrize.toEntity() =
    ContestRoundEntity.Prize(
        availableSizes = this.available_sizes,
        description = this.description ?: "",
        prizeId = this.prize_id,
        prizeName = this.prize_name ?: "",
        prizeType = this.prize_type.toPrizeType(),
        prizeValue = this.prize_price_cents?.toInt() ?:0,
        usOnly = this.us_only ?: false,
        imageShareAssetUrl = this.image_share_asset_url ?: "",
        videoShareAssetUrl = this.video_share_asset_url ?: "",
        shareText = this.share_text ?: "share this thing yo",
        shareLink = this.share_link ?: "",
        sortOrder = this.sort_order.toInt(),
        isWinner = this.is_winner?.value ?: false,
        userEntriesCount = this.user_entries_count?.value?.toInt() ?: 0,
        sizeSelected = this.size_selected?.value,
        sizeDescription = this.size_description,
        productId = this.product_id?.value,
        gridType = this.display_width.toGridType(),
        releaseDate = this.release_date,
        mediaAssets = this.media_assets?.map {
            // Arguments are positional: image URL first, then video URL, the same order used for
            // every MediaAsset built in these files.
            ContestRoundEntity.MediaAsset(
                it.image_url,
                it.video_url
            )
        },
        prizePriceCents = this.prize_price_cents,
    )

/**
 * Start and end times are dereferenced without null checks, so the response must carry both. A
 * null prize list stays null instead of becoming an empty list.
 */
fun GetContestRoundResponse.toEntity() =
    ContestRoundEntity(
        startTime = DateTime(this.start_time.toInstant().toEpochMilli()),
        endTime = DateTime(this.end_time.toInstant().toEpochMilli()),
        status = this.round_status?.toRoundStatus() ?: RoundStatus.PENDING,
        activeSurpriseDropEntity = this.active_surprise_drop?.toActiveEntity(),
        prizes = this.prizes?.map { prize ->
            prize.toEntity()
        }
    )

/**
 * Unlike prize mapping, almost nothing gets a default here: wrapper fields are unwrapped to
 * nullable values and left null when absent. The one exception is a size's in_stock flag, which
 * defaults to false. Each optional media field becomes a MediaAsset only when present.
 */
fun UserSurpriseDrop.toActiveEntity(): ActiveSurpriseDropEntity {
    return ActiveSurpriseDropEntity(
        id = this.id,
        name = this.name?.value,
        productTemplateSlug = this.product_template_slug?.value,
        priceCents = this.price_cents?.value?.toInt(),
        mysteryAsset = this.mystery_asset?.let { media ->
            ContestRoundEntity.MediaAsset(
                media.image_url,
                media.video_url
            )
        },
        productAssets = this.product_assets?.map { media ->
            ContestRoundEntity.MediaAsset(
                media.image_url,
                media.video_url
            )
        },
        isSoldOut = this.sold_out?.value,
        // A missing time makes DateTime fall back to the current time
        preStartTime = DateTime(this.pre_start_time?.toInstant()?.toEpochMilli()),
        startTime = DateTime(this.start_time?.toInstant()?.toEpochMilli()),
        endTime = DateTime(this.end_time?.toInstant()?.toEpochMilli()),
        captchaAssets = this.captcha_assets?.map { item ->
            ActiveSurpriseDropEntity.CaptchaAsset(
                id = item.id,
                imageUrl = item.image_url
            )
        },
        imageShareAssetUrl = this.image_share_asset_url,
        videoShareAssetUrl = this.video_share_asset_url,
        shareText = this.share_text,
        shareLink = this.share_link,
        carouselBackground = this.carousel_background?.let { bg ->
            ContestRoundEntity.MediaAsset(
                bg.image_url,
                bg.video_url
            )
        },
        captchaBackground = this.captcha_background?.let { bg ->
            ContestRoundEntity.MediaAsset(
                bg.image_url,
                bg.video_url
            )
        },
        waitingRoomBackground = this.waiting_room_background?.let { bg ->
            ContestRoundEntity.MediaAsset(
                bg.image_url,
                bg.video_url
            )
        },
        sizeDescription = this.size_description?.value,
        sizeStockStatuses = this.size_stock_statuses?.map { size ->
            ActiveSurpriseDropEntity.SizeStockStatus(
                size.size,
                size.in_stock ?: false
            )
        },
        limitOnePer = this.limit_one_per?.value
    )
}
