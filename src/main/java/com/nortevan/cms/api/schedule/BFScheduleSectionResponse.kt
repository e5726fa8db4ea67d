/*
 * Holds one schedule section as parsed from JSON: an id, a type string and a position, optional
 * nested subsections, and many optional media assets, texts, links and start and end instants. The
 * type string is not checked here, so the section is a plain carrier of server data.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Moshi's generated adapter fails if id, type or position is missing or null. Every other property
 * is nullable with no default, so an absent key parses to null.
 */
@JsonClass(generateAdapter = true)
data class BFScheduleSectionResponse(
    val id: Int,
    val type: String,
    val position: Int,
    val subsections: List<BFScheduleSubsectionResponse>?,
    // Media
    val landingAsset: BFMediaAssetResponse?,
    val acceptTermsAsset: BFMediaAssetResponse?,
    val shareAsset: BFMediaAssetResponse?,
    val title: String?,
    val subtitle: String?,
    val startTime: Instant?,
    val endTime: Instant?,
    val shareText: String?,
    val shareLinkUrl: String?,
    val opensInCountdownSeconds: Int?,
    val mysteryDetailsAsset: BFMediaAssetResponse?,
    val openMediaAsset: BFMediaAssetResponse?,
    val closedMediaAsset: BFMediaAssetResponse?,
    val headerMediaAsset: BFMediaAssetResponse?,
    val carouselBrandAsset: BFMediaAssetResponse?,
    val drawerMediaAsset: BFMediaAssetResponse?,
    val dropsHeaderAsset: BFMediaAssetResponse?,
    val dropsClosedAsset: BFMediaAssetResponse?,
    val triviaHeaderAsset: BFMediaAssetResponse?,
    val triviaClosedAsset: BFMediaAssetResponse?,
    val auctionsHeaderAsset: BFMediaAssetResponse?,
    val auctionsClosedAsset: BFMediaAssetResponse?,
    val giftShopHeaderAsset: BFMediaAssetResponse?,
    val giftShopClosedAsset: BFMediaAssetResponse?,
    val hostLabel: String?,
    val homeFeedAsset: BFMediaAssetResponse?,
    val triviaOnboardingAsset: BFMediaAssetResponse?,
    val triviaOnboardingText: String?,
    val triviaFaq: String?,
    val dropsScheduleShareLink: String?,
    val dropsScheduleShareText: String?,
    val collectionSlug: String?
)
