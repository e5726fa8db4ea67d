/*
 * Turns CMS discovery-feed section entities into the UI FeedSection models. toFeedItem picks a
 * target by the entity's subtype and copies the matching fields, sending each gallery micropost
 * through toCarouselItem. Any subtype it does not list becomes UndefinedSection, and that includes
 * the AR hero. AR hero sections must instead go through toArItem, which needs a caller-supplied
 * visited flag. Nothing is cached or shared; every call builds new objects.
 */
package com.nortevan.cmsmapper

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.FeedVideo
import com.zenvavex.goat.cms.feedmodels.Picture

/**
 * Reuses the one pictureUrl for all five URL slots of Picture and fills the other positional slots
 * with an empty string, zeros and an empty list; only the named arguments at the end carry the
 * micropost's own data.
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
    containsList = productTemplates,
    likesCount = likesCount,
    isLiked = isLiked,
    author = author
)

fun DiscoveryFeedEntity.FeedSection.AndroidArHeroSection.toArItem(isArExperienceVisited: Boolean): FeedSection {
    // Built once, field by field from the section's asset, so both branches below get the same
    // video.
    val sharedVideo = FeedVideo(
        id = asset.id,
        videoUrl = asset.videoUrl,
        type = asset.type,
        assetUrl = asset.assetUrl,
        productTemplate = asset.productTemplate
    )
    // A visited module yields the end state, and only the end state is given buttonLabel;
    // otherwise the start state is returned, so false gives ArHeroStartStateSection.
    return if (isArExperienceVisited) {
        FeedSection.ArHeroEndStateSection(
            id = id,
            title = title,
            subtitle = subtitle,
            segmentId = segmentId,
            buttonLabel = buttonLabel,
            asset = sharedVideo,
        )
    } else {
        FeedSection.ArHeroStartStateSection(
            id = id,
            title = title,
            subtitle = subtitle,
            segmentId = segmentId,
            asset = sharedVideo,
        )
    }
}

/**
 * Fields are copied one to one except for fixed values: video heroes always get autoplay off,
 * controls on and repeat on, and galleries get an empty title. Because of the else branch, any
 * unlisted entity subtype maps to UndefinedSection rather than failing.
 */
fun DiscoveryFeedEntity.FeedSection.toFeedItem(): FeedSection =
    when (this) {
        is DiscoveryFeedEntity.FeedSection.HeroSection -> FeedSection.Hero(
            id = id,
            title = title,
            subtitle = subtitle,
            buttonLink = buttonLink,
            segmentId = segmentId,
            pictures = pictures,
            titleOrientation = titleOrientation,
            subtitleOrientation = subtitleOrientation
        )

        is DiscoveryFeedEntity.FeedSection.ProductTemplateCarouselSection -> FeedSection.ProductTemplateCarousel(
            id = id,
            text = text,
            subtitle = subtitle,
            buttonLink = buttonLink,
            segmentId = segmentId,
            buttonLabel = buttonLabel,
            productTemplates = productTemplates,
            collectionType = collectionType
        )

        is DiscoveryFeedEntity.FeedSection.CollectionCarouselSection -> FeedSection.CollectionCarousel(
            id = id,
            text = text,
            subtitle = subtitle,
            segmentId = segmentId,
            collections = collections
        )

        is DiscoveryFeedEntity.FeedSection.NumberedProductTemplateSet -> FeedSection.NumberedProductTemplateCarousel(
            id = id,
            text = text,
            buttonLink = buttonLink,
            segmentId = segmentId,
            buttonLabel = buttonLabel,
            productTemplates = productTemplates,
            collectionType = collectionType
        )

        is DiscoveryFeedEntity.FeedSection.VideoHeroSection -> FeedSection.VideoHero(
            id = id,
            title = title,
            subtitle = subtitle,
            buttonLink = buttonLink,
            segmentId = segmentId,
            titleOrientation = titleOrientation,
            subtitleOrientation = subtitleOrientation,
            videos = videos,
            autoplay = false,
            controlsEnabled = true,
            repeat = true,
        )

        is DiscoveryFeedEntity.FeedSection.PictureCarouselSection -> FeedSection.PictureCarousel(
            id = id,
            buttonLink = buttonLink,
            text = text,
            segmentId = segmentId,
            buttonLabel = buttonLabel,
            pictures = pictures,
            collectionSlug = collectionSlug,
            collectionType = collectionType
        )

        is DiscoveryFeedEntity.FeedSection.VideoCarouselSection -> FeedSection.VideoCarousel(
            id = id,
            text = text,
            buttonLink = buttonLink,
            segmentId = segmentId,
            buttonLabel = buttonLabel,
            collectionSlug = collectionSlug,
            collectionType = collectionType,
            videos = videos
        )

        is DiscoveryFeedEntity.FeedSection.GallerySection -> FeedSection.Gallery(
            id = id,
            title = "",
            segmentId = segmentId,
            galleryItems = microposts.map { it.toCarouselItem() },
        )

        else -> FeedSection.UndefinedSection
    }
