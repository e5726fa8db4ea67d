/*
 * Models the JSON of a feed as a tree that Gson fills. The outer object holds identifying fields
 * and a list of sections. Each section carries whichever of its many optional fields apply: text,
 * one or several product templates, collections, pictures, an asset or videos. There is no logic
 * here; data only flows from parsing into these properties.
 */
package com.zenvavex.goat.legacy.response.discoveryfeed

import androidx.annotation.Keep
import com.zenvavex.goat.legacy.response.video.VideoItemResponse
import com.google.gson.annotations.SerializedName

@Keep
data class DiscoveryFeedResponse(

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("slug")
    val slug: String?,

    @field:SerializedName("subject")
    val subject: String?,

    @field:SerializedName("category")
    val category: String?,

    @field:SerializedName("sections")
    val sections: List<SectionsItemResponse>?,

    @field:SerializedName("draftId")
    val draftId: Long?
) {
    /**
     * Nothing here checks type or collectionType or links productTemplate to productTemplates.
     * Consumers must handle unknown strings and any mix of null fields.
     */
    @Keep
    data class SectionsItemResponse(

        @field:SerializedName("id")
        val id : Int?,

        @field:SerializedName("title")
        val title: String?,

        @field:SerializedName("collectionType")
        val collectionType: String?,

        @field:SerializedName("subtitle")
        val subtitle: String?,

        @field:SerializedName("type")
        val type: String?,

        @field:SerializedName("productTemplate")
        val productTemplate: DiscoveryFeedProductTemplateResponse?,

        @field:SerializedName("productTemplates")
        val productTemplates: List<DiscoveryFeedProductTemplateResponse>?,

        @field:SerializedName("buttonLink")
        val buttonLink: String?,

        @field:SerializedName("buttonLabel")
        val buttonLabel: String?,

        @field:SerializedName("text")
        val text: String?,

        @field:SerializedName("collections")
        val collections: List<CollectionItemResponse>?,

        @field:SerializedName("pictures")
        val pictures: List<PictureItemResponse>?,

        @field:SerializedName("asset")
        val asset: AssetItemResponse?,

        @field:SerializedName("collectionSlug")
        val collectionSlug: String?,

        @field:SerializedName("titleOrientation")
        val titleOrientation: String?,

        @field:SerializedName("subtitleOrientation")
        val subtitleOrientation: String?,

        @field:SerializedName("videos")
        val videos: List<VideoItemResponse>?,

        @field:SerializedName("segmentId")
        val segmentId: String?
    )
}
