/*
 * Converts the raffle API's protobuf contest-round response into the app's domain models and
 * replaces each nullable proto field with a non-null value. One call on the response builds the
 * whole tree: the round mapper calls the prize mapper for each prize, and that calls the
 * media-asset and enum mappers. Absent strings become empty, absent counts zero, absent flags
 * false and absent lists empty.
 */
package com.nortevan.blackfriday

import com.nortevan.protos.buying.raffle.api.v1.GetContestRoundResponse
import com.nortevan.protos.buying.raffle.api.v1.ContestPrize as ProtoContestPrize
import com.nortevan.protos.buying.raffle.api.v1.DisplayWidth as ProtoDisplayWidth
import com.nortevan.protos.buying.raffle.api.v1.MediaAsset as ProtoMediaAsset
import com.nortevan.protos.buying.raffle.api.v1.PrizeType as ProtoPrizeType
import com.nortevan.protos.buying.raffle.api.v1.RoundStatus as ProtoRoundStatus

/**
 * A missing entry count reads as 0, so callers cannot tell an absent count from a real zero.
 * Prizes keep the order they have in the response.
 */
fun GetContestRoundResponse.toContestRound(): ContestRound =
  ContestRound(
    startTime = start_time.toInstant(),
    endTime = end_time.toInstant(),
    roundStatus = round_status.toRoundStatus(),
    bannerText = banner_text,
    totalEntriesCount = total_entries_count ?: 0,
    availableEntriesCount = available_entries_count ?: 0,
    prizes = prizes.map { it.toContestPrize() },
  )

/**
 * is_winner, user_entries_count, size_selected and product_id are wrappers, so their inner value
 * is read after a null check. For example, a missing user_entries_count gives 0 and a wrapped 3
 * gives 3.
 */
fun ProtoContestPrize.toContestPrize(): ContestPrize =
  ContestPrize(
    prizeId = prize_id,
    roundId = round_id,
    prizeType = prize_type.toPrizeType(),
    prizeName = prize_name ?: "",
    description = description ?: "",
    sortOrder = sort_order.toLong(),
    displayWidth = display_width.toDisplayWidth(),
    prizePriceCents = prize_price_cents ?: 0,
    availableSizes = available_sizes ?: emptyList(),
    mediaAssets = media_assets?.map { it.toMediaAsset() } ?: emptyList(),
    imageShareAssetUrl = image_share_asset_url ?: "",
    videoShareAssetUrl = video_share_asset_url ?: "",
    shareText = share_text ?: "",
    shareLink = share_link ?: "",
    releaseDate = release_date ?: "",
    isWinner = is_winner?.value ?: false,
    userEntriesCount = user_entries_count?.value?.toInt() ?: 0,
    sizeSelected = size_selected?.value ?: "",
    productId = product_id?.value ?: "",
    sizeDescription = size_description ?: "",
    usOnly = us_only ?: false,
    visibleAt = visible_at.toInstant(),
  )

/**
 * Only imageUrl gets a default; videoUrl is passed through unchanged.
 */
fun ProtoMediaAsset.toMediaAsset(): MediaAsset =
  MediaAsset(imageUrl = image_url ?: "", videoUrl = video_url)

/**
 * Maps each proto constant to the domain constant of the same name. With no else branch, any new
 * proto constant must be added here or this will not compile.
 */
fun ProtoPrizeType.toPrizeType(): PrizeType =
  when (this) {
    ProtoPrizeType.PRIZE_TYPE_INVALID -> PrizeType.PRIZE_TYPE_INVALID
    ProtoPrizeType.PRODUCT -> PrizeType.PRODUCT
    ProtoPrizeType.GRAND_PRIZE -> PrizeType.GRAND_PRIZE
    ProtoPrizeType.CREDITS -> PrizeType.CREDITS
    ProtoPrizeType.GRAND_PRIZE_CREDIT -> PrizeType.GRAND_PRIZE_CREDIT
  }

/**
 * Uses the same name-for-name mapping as the prize type, including the INVALID constant.
 */
fun ProtoDisplayWidth.toDisplayWidth(): DisplayWidth =
  when (this) {
    ProtoDisplayWidth.DISPLAY_WIDTH_INVALID -> DisplayWidth.DISPLAY_WIDTH_INVALID
    ProtoDisplayWidth.DISPLAY_WIDTH_HALF -> DisplayWidth.DISPLAY_WIDTH_HALF
    ProtoDisplayWidth.DISPLAY_WIDTH_FULL -> DisplayWidth.DISPLAY_WIDTH_FULL
  }

/**
 * Uses the same name-for-name mapping; the block bodies return their enum value just as the
 * single-line branches do.
 */
fun ProtoRoundStatus.toRoundStatus(): RoundStatus =
  when (this) {
    ProtoRoundStatus.ROUND_STATUS_INVALID -> RoundStatus.ROUND_STATUS_INVALID
    ProtoRoundStatus.PENDING -> RoundStatus.PENDING
    ProtoRoundStatus.LIVE -> RoundStatus.LIVE
    ProtoRoundStatus.DRAWING_WINNER -> {
      RoundStatus.DRAWING_WINNER
    }
    ProtoRoundStatus.WINNER_SELECTED -> {
      RoundStatus.WINNER_SELECTED
    }
  }
