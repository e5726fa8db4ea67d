/*
 * Converts a UserDrop message into a DropEntity by unwrapping wrapper fields through .value and
 * turning proto media, money and timestamp messages into the app's own types. An absent nested
 * message stays null instead of becoming an empty object. The one exception is a size's missing
 * in_stock, which becomes false. toDropEntity relies on the private toMediaAsset helper for single
 * assets and on toLocalizedCurrency for both price fields.
 */
package com.nortevan.dropflow

import com.nortevan.protos.buying.drops.api.v1.MediaAsset as ProtoMediaAsset
import com.nortevan.protos.buying.drops.api.v1.UserDrop
import java.util.Locale

fun UserDrop.toDropEntity(): DropEntity {
  val userDrop = this
  return DropEntity(
      id = userDrop.id,
      name = userDrop.name?.value,
      description = userDrop.description?.value,
      productTemplateSlug = userDrop.product_template_slug?.value,
      productTemplateId = userDrop.product_template_id?.value,
      priceCents = userDrop.price_cents?.value?.toInt(),
      mysteryAsset = userDrop.mystery_asset.toMediaAsset(),
      enteringDropAsset = userDrop.entering_drop_asset.toMediaAsset(),
      productAssets = userDrop.product_assets?.map {
        MediaAsset(imageUrl = it.image_url, videoUrl = it.video_url)
      },
      isSoldOut = userDrop.sold_out?.value,
      preStartTime = userDrop.pre_start_time?.toJodaDateTime(),
      warmUpTime = userDrop.warm_up_time?.toJodaDateTime(),
      startTime = userDrop.start_time?.toJodaDateTime(),
      endTime = userDrop.end_time?.toJodaDateTime(),
      captchaAssets = userDrop.captcha_assets?.map {
        DropEntity.CaptchaAsset(
            it.id,
            it.image_url
        )
      },
      imageShareAssetUrl = userDrop.share_asset?.image_url,
      videoShareAssetUrl = userDrop.share_asset?.video_url,
      shareAsset = userDrop.share_asset?.toMediaAsset(),
      shareText = userDrop.share_text,
      shareLink = userDrop.share_link,
      carouselBackground = userDrop.carousel_background.toMediaAsset(),
      captchaBackground = userDrop.captcha_background.toMediaAsset(),
      waitingRoomBackground = userDrop.waiting_room_background.toMediaAsset(),
      sizeDescription = userDrop.size_description?.value,
      sizeStockStatuses = userDrop.size_stock_statuses?.map {
        SizeStockStatus(
            size = it.size,
            presentationSize = it.presentation_size?.uppercase(Locale.ROOT),
            inStock = it.in_stock ?: false
        )
      },
      limitOnePer = userDrop.limit_one_per?.value,
      soldOutAsset = userDrop.sold_out_asset.toMediaAsset(),
      releaseYear = userDrop.release_year?.value,
      segmentId = userDrop.segment_id,
      price = userDrop.price?.toLocalizedCurrency(),
      userPrice = userDrop.user_price?.toLocalizedCurrency()
  )
}

/**
 * Copies currency and both amounts unchanged, with no conversion or formatting.
 */
fun com.nortevan.protos.buying.drops.api.v1.Money.toLocalizedCurrency(): LocalizedCurrency {
  val money: com.nortevan.protos.buying.drops.api.v1.Money = this
  return LocalizedCurrency(
      currency = money.currency,
      amount = money.amount,
      amountUsdCents = money.amount_usd_cents
  )
}

/**
 * The receiver is nullable, so a null proto asset maps to null and callers need no ?. before
 * calling it.
 */
private fun ProtoMediaAsset?.toMediaAsset(): MediaAsset? {
  return this?.let { MediaAsset(imageUrl = it.image_url, videoUrl = it.video_url) }
}
