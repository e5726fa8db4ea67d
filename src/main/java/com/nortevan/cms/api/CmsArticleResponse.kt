/*
 * Models a content article parsed from JSON with Moshi. The top-level response carries identifying
 * fields and a list of sections. Each section is one of the subtypes of a sealed base. Sections
 * can nest: generic sections hold subsections of their own type, space sections hold positioned
 * item sections, and article sections hold whole articles, so the structure is recursive. Every
 * section subtype passes its uuid and an optional segment id up to the base.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class. Non-null properties without defaults, such as
 * draftUuid, must be present and non-null in the JSON or parsing fails.
 */
@JsonClass(generateAdapter = true)
data class CmsArticleResponse(
    val uuid: String,
    val slug: String,
    val subject: String,
    val category: String,
    val isShoppable: Boolean,
    val sections: List<SectionBase>,
    val draftUuid: String,
) {

    /**
     * Common base of the article section responses.
     */
    sealed class SectionBase(
        private val uuid: String,
        open val segmentId: String?,
    )

    /**
     * A broad section shape in which almost every field is nullable, so this one class covers many
     * section kinds told apart by type. Its subsections reuse this same class.
     */
    @JsonClass(generateAdapter = true)
    data class SectionResponse(
        val uuid: String,
        val collectionType: String?,
        val type: String,
        override val segmentId: String?,
        val caption: String?,
        val credits: String?,
        val productTemplate: FeedProductTemplate?,
        val productTemplates: List<FeedProductTemplate>?,
        val buttonLink: String?,
        val buttonLabel: String?,
        val text: String?,
        val introduction: String?,
        val teaser: String?,
        val question: String?,
        val answer: String?,
        val quoteSource: String?,
        val quote: String?,
        val title: String?,
        val textAlignment: String?,
        val titleOrientation: String?,
        val subtitleOrientation: String?,
        val subtitle: String?,
        val videos: List<VideoResponse>?,
        val collections: List<CollectionResponse>?,
        val pictures: List<PictureResponse>?,
        val asset: AssetResponse?,
        val assets: List<AssetResponse>?,
        val collectionSlug: String?,
        val subsections: List<SectionResponse>?,
        val searchConfig: SearchConfigResponse?,
        val mediaAsset: MediaAssetResponse?,
        val theme: String?,
    ) : SectionBase(uuid, segmentId)

    @JsonClass(generateAdapter = true)
    data class SpaceSectionResponse(
        val uuid: String,
        val aspectRatio: Float,
        val bgColor: String,
        val subsections: List<SpaceItemSectionResponse>,
        override val segmentId: String? = null,
    ) : SectionBase(uuid, segmentId)

    /**
     * Properties with defaults may be left out of the JSON, while placement, buttonLink and
     * textColor may not.
     */
    @JsonClass(generateAdapter = true)
    data class SpaceItemSectionResponse(
        val uuid: String,
        val placement: PlacementResponse,
        val buttonLink: String,
        val textColor: String,
        val mediaAsset: AbstractMediaAssetResponse? = null,
        val text: String? = null,
        val fontSize: Float? = null,
        override val segmentId: String? = null,
    ) : SectionBase(uuid, segmentId) {

        @JsonClass(generateAdapter = true)
        data class PlacementResponse(
            val x: Float,
            val y: Float,
            val scaleHeight: Float,
            val rotation: Float,
            val opacity: Float,
        )
    }

    /**
     * Always passes null as the segment id to the base, since this type has no segmentId property
     * of its own.
     */
    @JsonClass(generateAdapter = true)
    data class SpacesCampaignResponse(
        val uuid: String,
        val spacesGroupId: String,
        val shareText: String?,
        val shareLinkUrl: String?,
    ) : SectionBase(uuid, null)

    /**
     * Embeds full article responses, so parsing recurses back into the top-level type.
     */
    @JsonClass(generateAdapter = true)
    data class SpaceArticleSectionResponse(
        val uuid: String,
        val articles: List<CmsArticleResponse>,
        override val segmentId: String? = null,
    ) : SectionBase(uuid, segmentId)
}
