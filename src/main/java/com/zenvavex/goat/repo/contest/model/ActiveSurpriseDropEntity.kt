/*
 * Holds the state of one surprise drop as immutable data: an id that is always set, plus nullable
 * product, price, timing, captcha, share, background and size-stock fields. Media fields reuse
 * ContestRoundEntity.MediaAsset, while captcha images and per-size stock use the two nested
 * classes. The companion supplies a placeholder value in which every optional field is null.
 */
package com.zenvavex.goat.repo.contest.model

import org.joda.time.DateTime

data class ActiveSurpriseDropEntity
(
    val id: String,
    val name: String?,
    val productTemplateSlug: String?,
    val priceCents: Int?,
    val mysteryAsset: ContestRoundEntity.MediaAsset?,
    val productAssets: List<ContestRoundEntity.MediaAsset>?,
    val isSoldOut: Boolean?,
    val preStartTime: DateTime?,
    val startTime: DateTime?,
    val endTime: DateTime?,
    val captchaAssets: List<CaptchaAsset>?,
    val imageShareAssetUrl: String?,
    val videoShareAssetUrl: String?,
    val shareText: String?,
    val shareLink: String?,
    val carouselBackground: ContestRoundEntity.MediaAsset?,
    val captchaBackground: ContestRoundEntity.MediaAsset?,
    val waitingRoomBackground: ContestRoundEntity.MediaAsset?,
    val sizeDescription: String?,
    val sizeStockStatuses: List<SizeStockStatus>?,
    val limitOnePer: Boolean?
) {
    companion object {
        /**
         * Shared placeholder with an empty id and every other field null; since this is a data
         * class, a variant can be made with copy without changing this instance.
         */
        val defaultSurpriseDrop = ActiveSurpriseDropEntity(
            id = "",
            name = null,
            productTemplateSlug = null,
            priceCents = null,
            mysteryAsset = null,
            productAssets = null,
            isSoldOut = null,
            preStartTime = null,
            startTime = null,
            endTime = null,
            captchaAssets = null,
            imageShareAssetUrl = null,
            videoShareAssetUrl = null,
            shareText = null,
            shareLink = null,
            carouselBackground = null,
            captchaBackground = null,
            waitingRoomBackground = null,
            sizeDescription = null,
            sizeStockStatuses = null,
            limitOnePer = null
        )
    }

    data class CaptchaAsset(
        val id: String,
        val imageUrl: String
    )

    data class SizeStockStatus(
        val size: String,
        val inStock: Boolean
    )
}
