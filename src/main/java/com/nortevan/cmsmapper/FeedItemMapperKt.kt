package com.nortevan.cmsmapper

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.FeedVideo
import com.zenvavex.goat.cms.feedmodels.Picture

/**
 * The single pictureUrl fills all five URL positions, so every size variant shows the same image.
 * The other positional values are fixed empty or zero values.
 */
fun DiscoveryFeedEntity.FeedSection.GallerySection.Micropost2.toCarouselItem() = Picture(
    id,
    "",
    pictureUrl,
    pictureUrl,
    pictureUrl,
    pictureUrl,
    pictureUrl,
    pictureAspect,
    0,
    emptyList(),
    0,
    productTemplates = productTemplates,
    likeCount = likesCount,
    isFashionProduct = isFashionProduct,
    author = author
)

/**
 * Both branches share one FeedVideo built from the asset. Only the visited end state carries
 * buttonLabel.
 */
fun DiscoveryFeedEntity.FeedSection.AndroidArHeroSection.toArItem(isArExperienceVisited: Boolean): FeedSection {
    val sharedVideo = FeedVideo(
        id = asset.id,
        videoUrl = asset.videoUrl,
        type = asset.type,
        assetUrl = asset.assetUrl,
        primaryProductTemplate = asset.productTemplate
    )
    return if (isArExperienceVisited) {
        FeedSection.ArHeroEndStateSection(
            id = id,
            title = title,
            subtitle = subtitle,
            segmentSlug = segmentId,
            buttonLabel = buttonLabel,
            sharedVideo = sharedVideo,
        )
    } else {
        FeedSection.ArHeroStartStateSection(
            id = id,
            title = title,
            subtitle = subtitle,
            segmentSlug = segmentId,
            sharedVideo = sharedVideo,
        )
    }
}

/**
 * AndroidArHeroSection reaches the else branch and becomes UndefinedSection, so AR sections must
 * go through toArItem, which needs the visit state. VideoHero always starts with playback
 * disallowed and marked as just visible. Gallery sections always get an empty title. Several
 * sections map the entity's text, not title, to title.
 */
fun DiscoveryFeedEntity.FeedSection.toFeedItem(): FeedSection =
    when (this) {
        is DiscoveryFeedEntity.FeedSection.HeroSection -> FeedSection.HeroSection(
            id = id,
            title = title,
            subtitle = subtitle,
            buttonLink = buttonLink,
            segmentSlug = segmentId,
            items = pictures,
            titleOrientation = titleOrientation,
            subtitleOrientation = subtitleOrientation
        )

        is DiscoveryFeedEntity.FeedSection.ProductTemplateCarouselSection -> FeedSection.ProductTemplateCarouselSection(
            id = id,
            title = text,
            subtitle = subtitle,
            buttonLink = buttonLink,
            segmentSlug = segmentId,
            buttonLabel = buttonLabel,
            items = productTemplates,
            collectionSlug = collectionType
        )

        is DiscoveryFeedEntity.FeedSection.CollectionCarouselSection -> FeedSection.CollectionCarouselSection(
            id = id,
            title = text,
            subtitle = subtitle,
            segmentSlug = segmentId,
            items = collections
        )

        is DiscoveryFeedEntity.FeedSection.NumberedProductTemplateSet -> FeedSection.NumberedProductTemplateSetSection(
            id = id,
            title = text,
            buttonLink = buttonLink,
            segmentSlug = segmentId,
            buttonLabel = buttonLabel,
            items = productTemplates,
            collectionSlug = collectionType
        )

        is DiscoveryFeedEntity.FeedSection.VideoHeroSection -> FeedSection.VideoHero(
            id = id,
            title = title,
            subtitle = subtitle,
            buttonLink = buttonLink,
            segmentSlug = segmentId,
            titleOrientation = titleOrientation,
            subtitleOrientation = subtitleOrientation,
            items = videos,
            canUserPlayVideo = false,
            deviceSupportsVideoPlayback = true,
            hasSectionJustBecomeVisibleInFeed = true,
        )

        is DiscoveryFeedEntity.FeedSection.PictureCarouselSection -> FeedSection.PictureCarouselSection(
            id = id,
            url = buttonLink,
            title = text,
            segmentSlug = segmentId,
            buttonLabel = buttonLabel,
            items = pictures,
            collectionSlug = collectionSlug,
            collectionType = collectionType
        )

        is DiscoveryFeedEntity.FeedSection.VideoCarouselSection -> FeedSection.VideoCarouselSection(
            id = id,
            title = text,
            url = buttonLink,
            segmentSlug = segmentId,
            buttonLabel = buttonLabel,
            collectionSlug = collectionSlug,
            collectionType = collectionType,
            items = videos
        )

        is DiscoveryFeedEntity.FeedSection.GallerySection -> FeedSection.GallerySection(
            id = id,
            title = "",
            segmentSlug = segmentId,
            items = microposts.map { it.toCarouselItem() },
        )

        else -> FeedSection.UndefinedSection
    }
