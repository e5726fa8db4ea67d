/*
 * Lists content feed section kinds, pairing each constant with a section type string in value.
 */
package com.nortevan.cms

enum class ContentFeedSectionType(val value: String) {
    HERO("HeroSection"),
    PRODUCT_TEMPLATE_CAROUSEL("ProductTemplateCarouselSection"),
    COLLECTION_CAROUSEL("CollectionCarouselSection"),
    NUMBERED_PRODUCT_TEMPLATE_SET("NumberedProductTemplateSetSection"),
    AR_HERO("AndroidArHeroSection"),
    AR_CAROUSEL("ArCarouselSection"),
    VIDEO_HERO("VideoHeroSection"),
    PICTURE_CAROUSEL("PictureCarouselSection"),
    VIDEO_CAROUSEL("VideoCarouselSection"),
    BROWSE_TILE("BrowseTileSection"),
    /**
     * UNKNOWN carries the literal string Unknown, so it compares like any other value.
     */
    UNKNOWN("Unknown"),
}
