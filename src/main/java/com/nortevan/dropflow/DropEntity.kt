/*
 * Holds one drop as an immutable value in which every field except id is nullable, so a partly
 * filled record can still be built. Two derived properties answer common questions without null
 * checks by callers. Empty supplies a placeholder instance.
 */
package com.nortevan.dropflow

import org.joda.time.DateTime

data class DropEntity(
  val id: String,
  val name: String?,
  val description: String?,
  val productTemplateSlug: String?,
  val productTemplateId: String?,
  val priceCents: Int?,
  val mysteryAsset: MediaAsset?,
  val enteringDropAsset: MediaAsset?,
  val productAssets: List<MediaAsset>?,
  val isSoldOut: Boolean?,
  val preStartTime: DateTime?,
  val warmUpTime: DateTime?,
  val startTime: DateTime?,
  val endTime: DateTime?,
  val captchaAssets: List<CaptchaAsset>?,
  val imageShareAssetUrl: String?,
  val videoShareAssetUrl: String?,
  val shareAsset: MediaAsset?,
  val shareText: String?,
  val shareLink: String?,
  val carouselBackground: MediaAsset?,
  val captchaBackground: MediaAsset?,
  val waitingRoomBackground: MediaAsset?,
  val sizeDescription: String?,
  val sizeStockStatuses: List<SizeStockStatus>?,
  val limitOnePer: Boolean?,
  val soldOutAsset: MediaAsset?,
  val releaseYear: String?,
  val segmentId: String?,
  val price: LocalizedCurrency?,
  val userPrice: LocalizedCurrency?
) {
  val hasNoMysteryAsset: Boolean
    get() = mysteryAsset == null

  /**
   * Takes the first product asset's imageUrl, and yields an empty string when productAssets is
   * null or empty or that first asset has no imageUrl, so callers always get a non-null String.
   */
  val firstProductImageUrl: String
    get() = productAssets?.firstOrNull()?.imageUrl ?: ""

  data class CaptchaAsset(
    val id: String,
    val imageUrl: String
  )

  companion object {
    /**
     * The arguments are positional and follow constructor order, so each new constructor parameter
     * needs a matching argument here.
     */
    val Empty = DropEntity(
      "",
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null
    )
  }
}
