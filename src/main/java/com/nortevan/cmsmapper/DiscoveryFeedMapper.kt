/*
 * Converts discovery-feed and micropost network responses into the CMS feed models, putting fixed
 * defaults in place of missing values. A feed mapping walks the response's section list and passes
 * each section through a type-string dispatch. That dispatch builds one concrete FeedSection per
 * known type and EmptySection for any other type. Pictures, collections, product templates and
 * microposts each have a small converter that the section builders call. The combined variant adds
 * one gallery section, built from a separate micropost response, after the CMS sections. The only
 * shared state is the injected Clock, read once per built feed to stamp when it was created.
 */
package com.nortevan.cmsmapper

import com.zenvavex.goat.cms.feedmodels.CollectionItem
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.AndroidArHeroSection
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.AndroidArHeroSection.AssetItem
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.CollectionCarouselSection
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.EmptySection
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.GallerySection
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.GallerySection.Micropost2
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.HeroSection
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.NumberedProductTemplateSet
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.PictureCarouselSection
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.ProductTemplateCarouselSection
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.VideoCarouselSection
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.VideoHeroSection
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.ProductTemplate2
import com.zenvavex.goat.cms.feedmodels.SimplePictureItem
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.model.MicropostDTO
import com.zenvavex.goat.legacy.response.discoveryfeed.CollectionItemResponse
import com.zenvavex.goat.legacy.response.discoveryfeed.DiscoveryFeedResponse
import com.zenvavex.goat.legacy.response.discoveryfeed.PictureItemResponse
import com.zenvavex.goat.micropost.models.respoonses.GetMicropostsResponse

/**
 * Holds no state besides the clock, so one instance can map any number of responses, and each call
 * builds new model objects.
 */
class DiscoveryFeedMapper(
    private val clock: Clock,
) {
    /**
     * Missing slug, name and picture URLs become empty strings. The grid picture fills thumbUrl
     * and the main picture fills smallUrl. Every template gets the NEW condition, since the
     * response supplies no condition.
     */
    private fun mapProductTemplate(response: MicropostDTO.ProductTemplateDTO): ProductTemplate2 {
        return ProductTemplate2(
            id = response.id,
            slug = response.slug ?: "",
            name = response.name ?: "",
            thumbUrl = response.gridPictureUrl ?: "",
            smallUrl = response.mainPictureUrl ?: "",
            brandName = response.brandName,
            isApparelProduct = response.isFashionProduct,
            condition = ShoeCondition.NEW
        )
    }

    /**
     * Public so microposts can be mapped outside a feed; mapMicropostsSection passes it as a
     * function reference. A micropost counts as a fashion product only when its first product
     * template says so, and is false with a null or empty template list. isLiked is the negation
     * of canVote, so a post the user can still vote on is shown as not liked.
     */
    fun mapMicropost(micropostDTO: MicropostDTO): Micropost2 {
        return Micropost2(
            id = micropostDTO.id,
            slug = micropostDTO.slug ?: "",
            pictureUrl = micropostDTO.pictureUrl ?: "",
            pictureAspect = micropostDTO.pictureAspect,
            productTemplateCount = micropostDTO.productTemplateCount,
            productTemplates = micropostDTO.productTemplates?.map { mapProductTemplate(it) }
                ?: listOf(),
            isFashionProduct = micropostDTO.productTemplates?.firstOrNull()?.isFashionProduct
                ?: false,
            likesCount = micropostDTO.voteScore,
            isLiked = !micropostDTO.canVote,
            author = micropostDTO.user?.username,
        )
    }

    /**
     * Builds the light picture that HeroSection uses. A missing id becomes 0, and a missing aspect
     * becomes 1.0, a square ratio.
     */
    private fun mapPicture(response: PictureItemResponse): SimplePictureItem {
        return SimplePictureItem(
            id = response.id ?: 0,
            smallUrl = response.smallUrl ?: "",
            mediumUrl = response.mediumUrl ?: "",
            largeUrl = response.largeUrl ?: "",
            thumbUrl = response.thumbUrl ?: "",
            aspect = response.aspect ?: 1.0f,
        )
    }

    /**
     * Every field falls back to 0 or an empty string, so a collection with no data still produces
     * an item.
     */
    private fun mapCollection(response: CollectionItemResponse): CollectionItem {
        return CollectionItem(
            id = response.id ?: 0,
            title = response.title ?: "",
            details = response.details ?: "",
            type = response.type ?: "",
            slug = response.slug ?: "",
            smallUrl = response.smallUrl ?: "",
            mediumUrl = response.mediumUrl ?: "",
            largeUrl = response.largeUrl ?: "",
            thumbUrl = response.thumbUrl ?: ""
        )
    }

    /**
     * Builds the full picture that PictureCarouselSection uses. Unlike mapPicture, a missing
     * aspect here becomes 0 rather than 1.0, imageFileName is always empty, and url repeats
     * largeUrl. The related and contained lists each take their default id 0 and empty list
     * separately, so an id can be present with no items.
     */
    private fun mapPictureDetail(response: PictureItemResponse): Picture {
        return Picture(
            id = response.id ?: 0,
            imageFileName = "",
            url = response.largeUrl ?: "",
            thumbUrl = response.thumbUrl ?: "",
            smallUrl = response.smallUrl ?: "",
            mediumUrl = response.mediumUrl ?: "",
            largeUrl = response.largeUrl ?: "",
            aspect = response.aspect ?: 0f,
            relatedListId = response.relatedListId ?: 0,
            relatedList = response.relatedList?.map { item -> item.toProductItem() }
                ?: listOf(),
            containsListId = response.containsListId ?: 0,
            containsList = response.containsList?.map { item -> item.toProductItem() }
                ?: listOf(),
            -1,
            false,
        )
    }

    /**
     * Picks the section class by an exact, case-sensitive match on the type string, and a missing
     * id becomes -1 for every known type. The builders default different strings: HeroSection
     * keeps a null buttonLink, while VideoHeroSection turns it into an empty string.
     */
    private fun mapSection(response: DiscoveryFeedResponse.SectionsItemResponse): FeedSection {
        return when (response.type) {
            "HeroSection" -> {
                // Pictures here go through mapPicture, not mapPictureDetail, so hero pictures
                // carry no related or contained product lists.
                HeroSection(
                    id = response.id ?: -1,
                    title = response.title,
                    subtitle = response.subtitle,
                    buttonLink = response.buttonLink,
                    pictures = response.pictures?.map { mapPicture(response = it) } ?: listOf(),
                    titleOrientation = response.titleOrientation,
                    subtitleOrientation = response.subtitleOrientation,
                    segmentId = response.segmentId,
                )
            }

            "VideoHeroSection" -> {
                VideoHeroSection(
                    id = response.id ?: -1,
                    title = response.title,
                    subtitle = response.subtitle,
                    buttonLink = response.buttonLink ?: "",
                    videos = response.videos?.map { it.toVideoItem() } ?: listOf(),
                    titleOrientation = response.titleOrientation,
                    subtitleOrientation = response.subtitleOrientation,
                    segmentId = response.segmentId,
                )
            }

            "NumberedProductTemplateSetSection" -> {
                // Uses the same product list conversion as the carousel below. The two differ only
                // in that the carousel also carries a subtitle.
                NumberedProductTemplateSet(
                    id = response.id ?: -1,
                    text = response.text,
                    buttonLink = response.buttonLink ?: "",
                    buttonLabel = response.buttonLabel ?: "",
                    productTemplates = response.productTemplates?.map {
                        it.toProductItem()
                    } ?: listOf(),
                    collectionType = response.collectionType ?: "",
                    segmentId = response.segmentId,
                )
            }

            "ProductTemplateCarouselSection" -> {
                ProductTemplateCarouselSection(
                    id = response.id ?: -1,
                    text = response.text,
                    subtitle = response.subtitle,
                    buttonLink = response.buttonLink ?: "",
                    buttonLabel = response.buttonLabel ?: "",
                    productTemplates = response.productTemplates?.map {
                        it.toProductItem()
                    } ?: listOf(),
                    collectionType = response.collectionType ?: "",
                    segmentId = response.segmentId,
                )
            }

            "CollectionCarouselSection" -> {
                CollectionCarouselSection(
                    id = response.id ?: -1,
                    text = response.text,
                    subtitle = response.subtitle,
                    collections = response.collections?.map { mapCollection(response = it) }
                        ?: listOf(),
                    segmentId = response.segmentId,
                )
            }

            "VideoCarouselSection" -> {
                // buttonLabel stays nullable here, unlike in the product template sections, while
                // collectionSlug and collectionType default to empty strings.
                VideoCarouselSection(
                    id = response.id ?: -1,
                    text = response.text,
                    buttonLabel = response.buttonLabel,
                    collectionSlug = response.collectionSlug ?: "",
                    buttonLink = response.buttonLink ?: "",
                    collectionType = response.collectionType ?: "",
                    videos = response.videos?.map { it.toVideoItem() } ?: listOf(),
                    segmentId = response.segmentId,
                )
            }

            "PictureCarouselSection" -> {
                // Uses the detailed picture converter, so each carousel picture keeps its related
                // and contained product lists.
                PictureCarouselSection(
                    id = response.id ?: -1,
                    text = response.text,
                    buttonLink = response.buttonLink ?: "",
                    collectionType = response.collectionType ?: "",
                    buttonLabel = response.buttonLabel,
                    pictures = response.pictures?.map { mapPictureDetail(response = it) } ?: listOf(),
                    collectionSlug = response.collectionSlug ?: "",
                    segmentId = response.segmentId
                )
            }

            "AndroidArHeroSection" -> {
                // A missing asset still yields an AssetItem. With asset null, id becomes -1, type
                // and both URLs become empty, and productTemplate is null, so the section always
                // has an asset object.
                AndroidArHeroSection(
                    id = response.id ?: -1,
                    title = response.title ?: "",
                    subtitle = response.subtitle ?: "",
                    buttonLabel = response.buttonLabel ?: "",
                    asset = AssetItem(
                        id = response.asset?.id ?: -1,
                        type = response.asset?.type ?: "",
                        videoUrl = response.asset?.videoUrl ?: "",
                        assetUrl = response.asset?.assetUrl ?: "",
                        productTemplate = response.asset?.productTemplate?.let {
                            it.toProductItem()
                        }
                    ),
                    segmentId = response.segmentId
                )
            }


            else -> {
                // Any unknown or null type, for example "FooSection", lands here. The section then
                // stays in the list as EmptySection instead of being dropped or raising an error.
                EmptySection
            }
        }
    }

    /**
     * Wraps all microposts of a separate response into one gallery with id 0 and no segment. A
     * null or empty list gives EmptySection instead of an empty gallery.
     */
    private fun mapMicropostsSection(
        response: GetMicropostsResponse
    ): FeedSection {
        val microposts = response.microposts

        if (microposts.isNullOrEmpty()) {
            return EmptySection
        }

        val mappedMicroposts = microposts.map(::mapMicropost)

        return GallerySection(
            id = 0,
            segmentId = null,
            microposts = mappedMicroposts
        )
    }

    /**
     * A null section list gives an empty list, a missing id gives 0 and a missing draftId gives
     * -1. timeOfBirth comes from the clock at mapping time, not from the response, so mapping the
     * same response twice can give different stamps.
     */
    fun mapFeed(
        response: DiscoveryFeedResponse,
    ): DiscoveryFeedEntity {
        return DiscoveryFeedEntity(
            id = response.id ?: 0,
            subject = response.subject ?: "",
            slug = response.slug ?: "",
            category = response.category ?: "",
            sections = response.sections?.map { item ->
                mapSection(response = item)
            } ?: emptyList(),
            draftId = response.draftId ?: -1L,
            timeOfBirth = clock.currentTimeMillis(),
        )
    }

    /**
     * The micropost section is always the last entry, even when it is EmptySection. For example,
     * three CMS sections and an empty micropost list give four sections, the fourth being
     * EmptySection. Null CMS sections give a single section.
     */
    fun mapFeedWithMicroposts(
        response: DiscoveryFeedResponse,
        micropostsResponse: GetMicropostsResponse
    ): DiscoveryFeedEntity {
        // The parentheses make the elvis default apply before the plus. Without them, + binds
        // tighter than ?:, so the micropost section would only be added when the CMS section list
        // is null.
        val sections = (response.sections?.map { item -> mapSection(response = item) } ?: emptyList()) +
                mapMicropostsSection(micropostsResponse)

        return DiscoveryFeedEntity(
            id = response.id ?: 0,
            subject = response.subject ?: "",
            slug = response.slug ?: "",
            category = response.category ?: "",
            sections = sections,
            draftId = response.draftId ?: -1L,
            timeOfBirth = clock.currentTimeMillis()
        )
    }

}
