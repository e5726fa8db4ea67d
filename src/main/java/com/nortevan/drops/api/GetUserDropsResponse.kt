/*
 * Describes the JSON body of a user-drops response, which Moshi-generated adapters decode into a
 * list of drops with nested media, captcha, size, price and ticket records. Only MediaAsset and
 * LocalizedCurrency implement Serializable. The Moshi instance must supply an Instant adapter,
 * because the drop times use that type.
 */
package com.nortevan.drops.api

import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.time.Instant

/**
 * The drops property is non-null and has no default. A body that omits it or sends null fails to
 * decode instead of giving an empty list.
 */
@JsonClass(generateAdapter = true)
data class GetUserDropsResponse(
    val drops: List<UserDrop>
) {
    /**
     * id, name and priceCents are non-null with no default, so a drop missing any of them fails to
     * decode. Fields with defaults, such as applePayOnly or entryTickets, take the default when
     * the key is absent, but an explicit JSON null for them is rejected.
     */
    @JsonClass(generateAdapter = true)
    data class UserDrop(
        val id: String,
        val name: String,
        val description: String?,
        val productTemplateSlug: String?,
        val productTemplateId: String?,
        val productCondition: String?,
        val boxCondition: String?,
        val priceCents: Long,
        val mysteryAsset: MediaAsset?,
        val enteringDropAsset: MediaAsset?,
        val productAssets: List<MediaAsset>?,
        val soldOut: Boolean?,
        val preStartTime: Instant?,
        val warmUpTime: Instant?,
        val startTime: Instant?,
        val endTime: Instant?,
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
        val internationalCheckoutNote: String?,
        val ticketsUnlocked: Boolean?,
        val dropClassification: String?,
        val applePayOnly: Boolean = false,
        val priceImageUrl: String? = null,
        val lockedOut: Boolean = false,
        val dropState: String?,
        val reminderSet: Boolean = false,
        val captchaCaption: String?,
        val price: LocalizedCurrency? = null,
        val userPrice: LocalizedCurrency? = null,
        val segmentId: String? = null,
        val marketPriceMinimum: LocalizedCurrency? = null,
        val marketPriceMaximum: LocalizedCurrency? = null,
        val entryTickets: List<AchievementTicketCount> = emptyList(),
        val waitingRoomAudioUrl: String? = null,
        val limitPerDrop: Int? = null
    )

    /**
     * Both URLs are nullable, so an asset may carry an image, a video, both or neither.
     */
    @JsonClass(generateAdapter = true)
    data class MediaAsset(
        val imageUrl: String?,
        val videoUrl: String?
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class CaptchaAsset(
        val id: String,
        val imageUrl: String
    )

    @JsonClass(generateAdapter = true)
    data class SizeStockStatus(
        val size: String,
        val presentationSize: String?,
        val inStock: Boolean?
    )

    /**
     * Every field may be null, so a price can be only partly filled.
     */
    @JsonClass(generateAdapter = true)
    data class LocalizedCurrency(
        val currency: String?,
        val amount: Long?,
        val amountUsdCents: Long?
    ) : Serializable

    @JsonClass(generateAdapter = true)
    data class AchievementTicketCount(
        val ticketType: String?,
        val ticketCount: Long?
    )
}
