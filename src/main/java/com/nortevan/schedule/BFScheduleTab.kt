/*
 * Holds one schedule tab's data: its kind, position, start and optional end time, share text and
 * link, host label, media assets, and the tab's drops, auctions, trivia and gift shop items. Each
 * content section has a header asset and a closed asset. Serializable lets a tab pass through Java
 * serialization, which also needs the assets and list elements to be serializable at runtime.
 */
package com.nortevan.schedule

import com.nortevan.auction.UserAuction
import com.nortevan.blackfriday.GiftShop
import com.nortevan.blackfriday.UserDrop
import com.nortevan.blackfriday.trivia.Trivia
import java.io.Serializable
import java.time.Instant

/**
 * Only the four content lists have defaults (empty lists, not null), so every other property,
 * deprecated ones included, must be given when constructing.
 */
data class BFScheduleTab(
    val id: Int,
    val type: Type,
    val position: Int,
    val landingAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val acceptTermsAsset: BFMediaAsset?,
    val shareAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val title: String?,
    val startTime: Instant,
    val endTime: Instant?,
    val shareText: String?,
    val shareLinkUrl: String?,
    @Deprecated("not used in BF23?") val opensInCountdownSeconds: Int,
    @Deprecated("not used in BF23?") val mysteryDetailsAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val openMediaAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val closedMediaAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val headerMediaAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val carouselBrandAsset: BFMediaAsset?,
    @Deprecated("not used in BF23?") val drawerMediaAsset: BFMediaAsset?,
    val dropsHeaderAsset: BFMediaAsset?,
    val dropsClosedAsset: BFMediaAsset?,
    val triviaHeaderAsset: BFMediaAsset?,
    val triviaClosedAsset: BFMediaAsset?,
    val auctionsHeaderAsset: BFMediaAsset?,
    val auctionsClosedAsset: BFMediaAsset?,
    val giftShopHeaderAsset: BFMediaAsset?,
    val giftShopClosedAsset: BFMediaAsset?,
    val hostLabel: String?,
    val drops: List<UserDrop> = listOf(),
    val auctions: List<UserAuction> = listOf(),
    val trivias: List<Trivia> = listOf(),
    val giftShopItems: List<GiftShop> = listOf()
): Serializable {
    /**
     * Each constant carries a separate string in value; nothing here maps a string back to a
     * constant.
     */
    enum class Type(val value: String) {
        CAMPAIGN_TAB_SECTION("CampaignTabSection"),
        UNKNOWN("Unknown"),
    }
}
