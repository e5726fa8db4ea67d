/*
 * Models the sections of a content feed as a closed set of types, where each subclass passes its
 * own fields plus a fixed section type string up to the base constructor. Callers can read the
 * shared fields (id, title, subtitle, button link, text, segment id) through the base type.
 * Because the hierarchy is sealed, a `when` over all subclasses can be exhaustive. Any shared
 * field that a subclass does not forward stays null in the base, so readers must treat those
 * fields as optional.
 */
package com.zenvavex.goat.cms.feedmodels

/**
 * Baseklasse für alle möglichen Sektionen.
 */
sealed class FeedSection(
    open val sectionType: String,
    open val id: Int,
    open val title: String? = null,
    internal open val subtitle: String? = null,
    open val buttonLink: String? = null,
    open val text: String? = null,
    open val segmentId: String? = null
) {
    /**
     * Used where no concrete section applies; it has id -1 and all shared fields null, and as an
     * object it is a single instance, so it can be checked with identity or `is`.
     */
    object UndefinedSection : FeedSection("UndefinedSection", -1)

    /**
     * Forwards title, subtitle, buttonLink and segmentId but not text, so `text` read through the
     * base type is always null here; the orientation, caption and credit fields default to null
     * when omitted.
     */
    data class Hero(
        override val id: Int,
        override val title: String?,
        override val subtitle: String?,
        override val buttonLink: String?,
        override val segmentId: String?,
        val pictures: List<SimplePictureItem>,
        val titleOrientation: String? = null,
        val subtitleOrientation: String? = null,
        val caption: String? = null,
        val credits: String? = null
    ) : FeedSection(
        sectionType = "HeroSection",
        id = id,
        title = title,
        subtitle = subtitle,
        buttonLink = buttonLink,
        segmentId = segmentId
    )

    /**
     * Passes id positionally and the rest by name, leaving title and subtitle null in the base;
     * collectionSlug and collectionType are non-null, unlike the optional button fields.
     */
    data class PictureCarousel(
        override val id: Int,
        override val buttonLink: String?,
        override val text: String?,
        override val segmentId: String?,
        val buttonLabel: String?,
        val pictures: List<Picture>,
        val collectionSlug: String,
        val collectionType: String
    ) : FeedSection("PictureCarouselSection", id , buttonLink = buttonLink, text = text, segmentId = segmentId)

    /**
     * Takes the same shared fields as PictureCarousel, with video items in place of pictures and
     * the type string "VideoCarouselSection".
     */
    data class VideoCarousel(
        override val id: Int,
        override val text: String?,
        override val buttonLink: String?,
        override val segmentId: String?,
        val buttonLabel: String?,
        val collectionSlug: String,
        val collectionType: String,
        val videos: List<VideoItem>
    ) : FeedSection("VideoCarouselSection",
        id,
        buttonLink = buttonLink,
        text = text,
        segmentId = segmentId)

    /**
     * Title is the third positional base argument, so it lands in `title`; only id, title and
     * segmentId are set, and every other shared field stays null.
     */
    data class Gallery(
        override val id: Int,
        override val title: String?,
        override val segmentId: String?,
        val galleryItems: List<Picture>
    ) : FeedSection("GallerySection", id, title, segmentId = segmentId)

    /**
     * Narrows buttonLink to non-null String, which Kotlin allows for a val override, so this
     * section always carries a link; like every subclass that overrides subtitle, that override
     * keeps the base's internal visibility.
     */
    data class ProductTemplateCarousel(
        override val id: Int,
        override val text: String?,
        override val subtitle: String?,
        override val buttonLink: String,
        override val segmentId: String?,
        val buttonLabel: String?,
        val productTemplates: List<ProductTemplate2>,
        val collectionType: String,
    ) : FeedSection(
        sectionType = "ProductTemplateCarouselSection",
        id = id,
        subtitle = subtitle,
        buttonLink = buttonLink,
        text = text,
        segmentId = segmentId
    )

    /**
     * The type string sent to the base is "NumberedProductTemplateSetSection", not the class name,
     * so code that matches on sectionType must use that exact value.
     */
    data class NumberedProductTemplateCarousel(
        override val id: Int,
        override val text: String?,
        override val buttonLink: String,
        override val segmentId: String?,
        val buttonLabel: String?,
        val productTemplates: List<ProductTemplate2>,
        val collectionType: String
    ) : FeedSection(
        sectionType = "NumberedProductTemplateSetSection",
        id = id,
        buttonLink = buttonLink,
        text = text,
        segmentId = segmentId
    )

    /**
     * Has no button fields, so buttonLink is always null; centerTitle defaults to false when not
     * given.
     */
    data class CollectionCarousel(
        override val id: Int,
        override val text: String?,
        override val subtitle: String?,
        override val segmentId: String?,
        val collections: List<CollectionItem>,
        val centerTitle: Boolean = false
    ) : FeedSection(
        sectionType = "CollectionCarouselSection",
        id = id,
        subtitle = subtitle,
        text = text,
        segmentId = segmentId
    )

    /**
     * Its type string is "VideoHero" without a "Section" suffix; text is not forwarded and stays
     * null, while the three playback flags have no defaults and must be supplied.
     */
    data class VideoHero(
        override val id: Int,
        override val title: String?,
        override val subtitle: String?,
        override val buttonLink: String?,
        override val segmentId: String?,
        val titleOrientation: String?,
        val subtitleOrientation: String?,
        val videos: List<VideoItem>,
        val controlsEnabled: Boolean,
        val autoplay: Boolean,
        val repeat: Boolean,
    ) : FeedSection(
        sectionType = "VideoHero",
        id = id,
        title = title,
        subtitle = subtitle,
        buttonLink = buttonLink,
        segmentId = segmentId
    )

    /**
     * Beschreibt eine AR-Heroanimation im Zustand "Start".
     *
     * @param title Der Titel der Heroanimation.
     * @param subtitle Der Untertitel der Heroanimation.
     * @param asset Das Video der Heroanimation.
     */
    data class ArHeroStartStateSection(
        override val id: Int,
        override val title: String,
        override val subtitle: String,
        override val segmentId: String?,
        val asset: FeedVideo
    ) : FeedSection(
        sectionType = "ArHeroStartStateSection",
        id = id,
        title = title,
        subtitle = subtitle,
        segmentId = segmentId
    )

    /**
     * Beschreibt eine AR-Heroanimation im Zustand "Ende".
     *
     * @param title Der Titel der Heroanimation.
     * @param subtitle Der Untertitel der Heroanimation.
     * @param buttonLabel Der Button-Text.
     * @param asset Das Video der Heroanimation.
     */
    data class ArHeroEndStateSection(
        override val id: Int,
        override val title: String,
        override val subtitle: String,
        override val segmentId: String?,
        val buttonLabel: String,
        val asset: FeedVideo
    ) : FeedSection(
        sectionType = "ArHeroEndStateSection",
        id = id,
        segmentId = segmentId,
        title = title,
        subtitle = subtitle
    )
}
