/*
 * Models a content feed as an immutable tree. A ContentFeed holds identifying strings and an
 * ordered list of Section values, and each Section subtype carries the fields for one kind of
 * block. Section is sealed, so a `when` over a section can cover all its nested data classes
 * exhaustively, and each subtype hands its own class object up as typeClassifier. Space nests a
 * second sealed hierarchy, Item, whose entries share a Placement, while SpaceArticles nests whole
 * ContentFeed values, so a feed can contain other feeds. No member validates its data, and every
 * value is fixed at construction.
 */
package com.nortevan.cms

import com.zenvavex.goat.cms.feedmodels.Picture
import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.search.SearchConfig

/**
 * Generated equals and hashCode use all six properties, and sections is compared element by
 * element in order, so the same sections in a different order make a different feed.
 */
data class ContentFeed(
    val uuid: String,
    val slug: String,
    val subject: String,
    val category: String,
    val draftUuid: String,
    val sections: List<Section>,
) {
    /**
     * Each subtype passes its own class here, e.g. Hero passes Hero::class. Because typeClassifier
     * is not a property of any subtype's primary constructor, generated equals, hashCode, toString
     * and copy ignore it. It is typed Any, so readers must compare or cast it.
     */
    sealed class Section(val typeClassifier: Any) {
        abstract val uuid: String
        /**
         * segmentId may be null in every subtype. Only Space, SpaceArticles and SpacesCampaign
         * give type a default, which is UNKNOWN; every other subtype must be given one.
         */
        abstract val segmentId: String?
        abstract val type: ContentFeedSectionType

        /**
         * The text fields are optional, but an asset is always required.
         */
        data class ArHeroSection(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val title: String?,
            val subtitle: String?,
            val buttonLabel: String?,
            val asset: Asset,
        ) : Section(ArHeroSection::class) {
            /**
             * Distinct from ArCarousel.Asset despite the shared simple name. Here productTemplate
             * may be null, while the carousel's asset requires one, so references must be
             * qualified by the outer class.
             */
            data class Asset(
                val id: Int,
                val type: String,
                val videoUrl: String,
                val assetUrl: String,
                val productTemplate: ProductTemplate?,
            )
        }

        data class ArCarousel(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val assets: List<Asset>,
        ) : Section(ArCarousel::class) {
            /**
             * Every field is non-null, so a carousel asset can only be built once all of its
             * identifiers and media URLs are known.
             */
            data class Asset(
                val id: Int,
                val type: String,
                val productTemplate: ProductTemplate,
                val uuid: String,
                val externalId: String,
                val videoUrl: String,
                val usdzUrl: String,
                val usdzName: String,
            )
        }

        /**
         * title and thumbUrl are required, while searchConfig may be absent.
         */
        data class BrowseTile(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val title: String,
            val searchConfig: SearchConfig?,
            val thumbUrl: String,
        ) : Section(BrowseTile::class)

        /**
         * collectionSlug is non-null here but nullable in VideoCarousel, so code that reads the
         * slug from either carousel must handle the two differently.
         */
        data class PictureCarousel(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val link: Link?,
            val text: String?,
            val buttonLabel: String?,
            val pictures: List<Picture>,
            val collectionSlug: String,
            val collectionType: String?,
        ) : Section(PictureCarousel::class)

        data class VideoCarousel(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val link: Link?,
            val text: String?,
            val buttonLabel: String?,
            val videos: List<Video>,
            val collectionSlug: String?,
            val collectionType: String?,
        ) : Section(VideoCarousel::class)

        data class NumberedProductTemplateSet(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val link: Link?,
            val text: String?,
            val buttonLabel: String?,
            val productTemplates: List<ProductTemplate>,
            val collectionType: String?,
        ) : Section(NumberedProductTemplateSet::class)

        /**
         * collectionType is required here, unlike in PictureCarousel, VideoCarousel and
         * NumberedProductTemplateSet, where it may be null.
         */
        data class ProductTemplateCarousel(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val link: Link?,
            val subtitle: String?,
            val text: String?,
            val buttonLabel: String?,
            val productTemplates: List<ProductTemplate>,
            val collectionType: String,
        ) : Section(ProductTemplateCarousel::class)

        /**
         * Both positions are required even when title or subtitle is null.
         */
        data class Hero(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val title: String?,
            val subtitle: String?,
            val theme: String?,
            val link: Link?,
            val pictures: List<Picture>,
            val titlePosition: Position,
            val subtitlePosition: Position,
        ) : Section(Hero::class)

        data class VideoHero(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val link: Link?,
            val title: String?,
            val subtitle: String?,
            val titlePosition: Position,
            val subtitlePosition: Position,
            val videos: List<Video>,
        ) : Section(VideoHero::class)

        data class CollectionCarousel(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType,
            val title: String?,
            val subtitle: String?,
            val collections: List<CarouselCollection>,
        ) : Section(CollectionCarousel::class)

        /**
         * The only section with its own nested types: aspectRatio and bgColor describe the canvas,
         * and items lists what is placed on it.
         */
        data class Space(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType = ContentFeedSectionType.UNKNOWN,
            val aspectRatio: Float,
            val bgColor: String,
            val items: List<Item>,
        ) : Section(Space::class) {
            // The five floats are stored as given, with no range checks.
            data class Placement(
                val x: Float,
                val y: Float,
                val scaleHeight: Float,
                val rotation: Float,
                val opacity: Float,
            )

            // Subclasses override these open properties and pass the same values up. Since the
            // subclasses are data classes, their generated members read the overriding constructor
            // properties. placement is always required, while text and buttonLink are optional
            // except in TextItem.
            sealed class Item(
                open val uuid: String,
                open val placement: Placement,
                open val text: Text?,
                open val buttonLink: Link?,
            ) {
                data class Text(
                    val text: String,
                    val textColor: String,
                    val fontSize: Float,
                )
            }

            data class ImageItem(
                override val uuid: String,
                val imageFileName: String,
                val url: String,
                val thumbUrl: String,
                val smallUrl: String,
                val mediumUrl: String,
                val largeUrl: String,
                val aspectRatio: Float,
                override val placement: Placement,
                override val text: Item.Text?,
                override val buttonLink: Link?,
            ) : Item(uuid, placement, text, buttonLink)


            data class VideoItem(
                override val uuid: String,
                val fileName: String,
                val url: String,
                val aspectRatio: Float,
                override val placement: Placement,
                override val text: Item.Text?,
                override val buttonLink: Link?,
            ) : Item(uuid, placement, text, buttonLink)

            data class AudioItem(
                override val uuid: String,
                val fileName: String,
                val url: String,
                override val placement: Placement,
                override val text: Item.Text?,
                override val buttonLink: Link?,
            ) : Item(uuid, placement, text, buttonLink)

            // Narrows text to a non-null Item.Text, which an overriding val may do, so code
            // holding a TextItem needs no null check on text.
            data class TextItem(
                override val uuid: String,
                override val text: Item.Text,
                override val placement: Placement,
                override val buttonLink: Link?,
            ) : Item(uuid, placement, text, buttonLink)
        }

        /**
         * Holds full ContentFeed values, so generated equals, hashCode and toString descend into
         * every nested feed and its sections.
         */
        data class SpaceArticles(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType = ContentFeedSectionType.UNKNOWN,
            val articles: List<ContentFeed>,
        ) : Section(SpaceArticles::class)

        /**
         * groupId is required, and the two share fields default to null, so a campaign can be
         * built from its identifiers alone.
         */
        data class SpacesCampaign(
            override val uuid: String,
            override val segmentId: String?,
            override val type: ContentFeedSectionType = ContentFeedSectionType.UNKNOWN,
            val groupId: String,
            val shareText: String? = null,
            val shareLinkUrl: String? = null,
        ) : Section(SpacesCampaign::class)
    }
}
