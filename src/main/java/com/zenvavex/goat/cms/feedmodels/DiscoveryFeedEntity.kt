/*
 * Models one discovery feed as immutable data: an entity that holds an ordered list of sections, a
 * draft id and the timing fields required by Expirable. FeedSection is a sealed hierarchy. Each
 * subclass passes a fixed type string and its own subset of the shared fields to the base
 * constructor, filling the rest with null. Code that reads a section through the base type
 * therefore sees null for fields that section does not carry. Each section's empty companion
 * object lets extension functions be declared on that section type.
 */
package com.zenvavex.goat.cms.feedmodels

import java.util.concurrent.TimeUnit

/**
 * id, subject, category and slug are private, so callers cannot read them, but the generated
 * equals, hashCode and toString still include them.
 */
data class DiscoveryFeedEntity(
    private val id: Int,
    private val subject: String,
    private val category: String,
    private val slug: String,
    val sections: List<FeedSection>,
    val draftId: Long,
    override val timeOfBirth: Long,
    override val timeToStale: Long = TimeUnit.SECONDS.toMillis(20),
): Expirable {

    /**
     * sectionType is private and never overridden. Because data-class equality only uses a
     * subclass's own constructor parameters, sectionType plays no part in comparing sections.
     */
    sealed class FeedSection(
        private val sectionType: String,
        open val id: Int,
        open val title: String?,
        open val subtitle: String?,
        open val buttonLink: String?,
        open val text: String?,
        open val segmentId: String?,
    ) {
        /**
         * As an object, this is a single shared instance with id -1 and every optional field null.
         */
        object EmptySection: FeedSection("", -1, null, null, null, null, null)

        /**
         * Passes null as text to the base, so a hero exposes title and subtitle but never text.
         */
        data class HeroSection(
            override val id: Int,
            override val title: String?,
            override val subtitle: String?,
            override val buttonLink: String?,
            override val segmentId: String?,
            val pictures: List<SimplePictureItem>,
            val titleOrientation: String?,
            val subtitleOrientation: String?,
        ): FeedSection("HeroSection", id, title, subtitle, buttonLink, null, segmentId) {
            /**
             * Replaces the generated toString so output begins with "Hero" instead of the class
             * name.
             */
            override fun toString(): String =
                "Hero(id=$id, title=$title, subtitle=$subtitle, buttonLink=$buttonLink, segmentId=$segmentId, " +
                    "pictures=$pictures, titleOrientation=$titleOrientation, subtitleOrientation=$subtitleOrientation)"

            companion object;
        }
        /**
         * Passes null as title and subtitle. Only buttonLink, text and segmentId reach the base.
         */
        data class PictureCarouselSection(
            override val id: Int,
            override val buttonLink:String?,
            override val text: String?,
            override val segmentId: String?,
            val buttonLabel: String?,
            val pictures: List<Picture>,
            val collectionSlug: String,
            val collectionType: String,
        ): FeedSection("PictureCarouselSection", id, null, null, buttonLink, text, segmentId) {
            companion object;
        }
        /**
         * Narrows buttonLink from String? to non-null String, which an overriding val may do. This
         * section must therefore be built with a link.
         */
        data class NumberedProductTemplateSet(
            override val id: Int,
            override val text: String?,
            override val buttonLink: String,
            override val segmentId: String?,
            val buttonLabel: String?,
            val productTemplates: List<ProductTemplate2>,
            val collectionType: String,
        ): FeedSection("NumberedProductTemplateSetSection", id, null, null, buttonLink, text, segmentId) {
            companion object;
        }
        /**
         * Carries no buttonLink, so the base receives null for it and for title.
         */
        data class CollectionCarouselSection (
            override val id: Int,
            override val text: String?,
            override val subtitle: String?,
            override val segmentId: String?,
            val collections: List<CollectionItem>
        ): FeedSection("CollectionCarouselSection", id, null, subtitle, null, text, segmentId) {
            override fun toString(): String =
                "CollectionCarousel(id=$id, text=$text, subtitle=$subtitle, segmentId=$segmentId, " +
                    "collections=$collections)"

            companion object;
        }

        /**
         * Like the numbered set, this section requires a non-null buttonLink and also exposes
         * subtitle.
         */
        data class ProductTemplateCarouselSection(
            override val id: Int,
            override val text: String?,
            override val subtitle: String?,
            override val buttonLink: String,
            override val segmentId: String?,
            val buttonLabel: String?,
            val productTemplates: List<ProductTemplate2>,
            val collectionType: String,
        ): FeedSection("ProductTemplateCarouselSection", id, null, subtitle, buttonLink, text, segmentId) {
            override fun toString(): String =
                "ProductTemplateCarousel(id=$id, text=$text, subtitle=$subtitle, buttonLink=$buttonLink, " +
                    "segmentId=$segmentId, buttonLabel=$buttonLabel, productTemplates=$productTemplates, " +
                    "collectionType=$collectionType)"

            companion object;
        }

        /**
         * title, subtitle and buttonLabel are non-null here, while buttonLink and text are always
         * null.
         */
        data class AndroidArHeroSection(
            override val id: Int,
            override val title: String,
            override val subtitle: String,
            override val segmentId: String?,
            val buttonLabel: String,
            val asset: AssetItem,
        ): FeedSection("AndroidArHeroSection", id, title, subtitle, null, null, segmentId) {
            /**
             * productTemplate is optional, so an asset can exist without a linked template.
             */
            data class AssetItem(
                val id: Int,
                val type: String,
                val videoUrl: String,
                val assetUrl: String,
                val productTemplate: ProductTemplate2?,
            )
            companion object;
        }

        /**
         * microposts is a var, and a data class includes it in equals and hashCode. Reassigning it
         * changes the section's hash, so an instance inside a hash-based set or map should not be
         * modified.
         */
        data class GallerySection(
            override val id: Int,
            override val segmentId: String?,
            var microposts: List<Micropost2>,
        ): FeedSection("GalleryFromMicroposts", id, null, null, null, null, segmentId) {
            /**
             * productTemplateCount is stored separately, and nothing here ties it to
             * productTemplates.size.
             */
            data class Micropost2(
                val id: Int,
                val slug: String,
                val pictureUrl: String,
                val pictureAspect: Float,
                val productTemplateCount: Int,
                val productTemplates: List<ProductTemplate2>,
                val isFashionProduct: Boolean,
                val likesCount: Int,
                val isLiked: Boolean,
                val author: String?,
            ) {
                override fun toString(): String =
                    "Micropost(id=$id, slug=$slug, pictureUrl=$pictureUrl, pictureAspect=$pictureAspect, " +
                        "productTemplateCount=$productTemplateCount, productTemplates=$productTemplates, " +
                        "isFashionProduct=$isFashionProduct, likesCount=$likesCount, isLiked=$isLiked, author=$author)"
            }
            companion object;
        }

        /**
         * Mirrors PictureCarouselSection but holds videos instead of pictures.
         */
        data class VideoCarouselSection(
            override val id: Int,
            override val text: String?,
            override val buttonLink: String?,
            override val segmentId: String?,
            val buttonLabel: String?,
            val collectionSlug: String,
            val collectionType: String,
            val videos: List<VideoItem>,
        ): FeedSection("VideoCarouselSection", id, null, null, buttonLink, text, segmentId) {
            companion object;
        }

        /**
         * Mirrors HeroSection's fields but holds videos instead of pictures and keeps the
         * generated toString.
         */
        data class VideoHeroSection(
            override val id: Int,
            override val title: String?,
            override val subtitle: String?,
            override val buttonLink: String?,
            override val segmentId: String?,
            val titleOrientation: String?,
            val subtitleOrientation: String?,
            val videos: List<VideoItem>
        ): FeedSection("VideoHeroSection", id, title, subtitle, buttonLink, null, segmentId) {
            companion object;
        }

    }
}
