/*
 * Holds one CMS section as read by Gson. A required id, slug, type and event time sit beside
 * optional picture, video, product, share and subsection content.
 */
package com.nortevan.gitfshop.model

import com.zenvavex.goat.legacy.response.ProductTemplateResponse
import com.zenvavex.goat.legacy.response.discoveryfeed.PictureItemResponse
import com.zenvavex.goat.legacy.response.video.VideoItemResponse
import com.google.gson.annotations.SerializedName
import java.time.Instant

data class SectionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("type") val type: String,
    @SerializedName("pictures") val pictures: List<PictureItemResponse>? = null,
    @SerializedName("videos") val videos: List<VideoItemResponse>? = null,
    @SerializedName("productTemplates") val productTemplates: List<ProductTemplateResponse>? = null,
    val shareAsset: MediaAsset2? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("shareText") val shareText: String? = null,
    @SerializedName("shareLinkUrl") val shareLinkUrl: String? = null,
    @SerializedName("subsections") val subsections: List<SubsectionResponse>? = null,
    @SerializedName("eventTime") val eventTime: Instant,
)
