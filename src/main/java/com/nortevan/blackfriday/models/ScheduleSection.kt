/*
 * Holds one schedule section as an immutable data class with an id, a type string, a position,
 * optional subsections, an optional start and end Instant, share text and links, and optional
 * MediaAsset references paired as header and closed assets for drops, trivia, auctions and gift
 * shop.
 */
package com.nortevan.blackfriday.models

import java.time.Instant

/**
 * Only id, type, position and opensInCountdownSeconds are non-null. A null subsections differs
 * from an empty list, and no check here orders startTime before endTime.
 */
data class ScheduleSection(
    val id: Int,
    val type: String,
    val position: Int,
    val subsections: List<ScheduleSubsection>?,
    val landingAsset: MediaAsset?,
    @Deprecated("not used in BF23?")
    val acceptTermsAsset: MediaAsset?,
    @Deprecated("not used in BF23?")
    val shareAsset: MediaAsset?,
    val title: String?,
    val startTime: Instant?,
    val endTime: Instant?,
    val shareText: String?,
    val shareLinkUrl: String?,
    @Deprecated("not used in BF23?")
    val opensInCountdownSeconds: Int,
    @Deprecated("not used in BF23?")
    val mysteryDetailsAsset: MediaAsset?,
    @Deprecated("not used in BF23?")
    val openMediaAsset: MediaAsset?,
    @Deprecated("not used in BF23?")
    val closedMediaAsset: MediaAsset?,
    @Deprecated("not used in BF23?")
    val headerMediaAsset: MediaAsset?,
    @Deprecated("not used in BF23?")
    val carouselBrandAsset: MediaAsset?,
    @Deprecated("not used in BF23?")
    val drawerMediaAsset: MediaAsset?,
    val dropsHeaderAsset: MediaAsset?,
    val dropsClosedAsset: MediaAsset?,
    val triviaHeaderAsset: MediaAsset?,
    val triviaClosedAsset: MediaAsset?,
    val auctionsHeaderAsset: MediaAsset?,
    val auctionsClosedAsset: MediaAsset?,
    val giftShopHeaderAsset: MediaAsset?,
    val giftShopClosedAsset: MediaAsset?,
    val hostLabel: String?,
    val homeFeedAsset: MediaAsset?,
    val triviaOnboardingAsset: MediaAsset?,
    val triviaOnboardingText: String?,
    val triviaFaq: String?,
    val dropsScheduleShareLink: String?,
    val dropsScheduleShareText: String?,
)
