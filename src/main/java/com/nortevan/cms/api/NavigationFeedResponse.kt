/*
 * Data shapes for a navigation feed: a feed holds sections, and each section holds subsections
 * that may carry a media asset. @JsonClass asks Moshi codegen for an adapter per class, so
 * non-null String and Boolean properties must be present, and the list properties default to empty
 * when absent.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NavigationFeedResponse(
    val uuid: String,
    val slug: String?,
    val subject: String?,
    val category: String?,
    val draftUuid: String,
    val sections: List<SectionsResponse> = emptyList(),
) {

    @JsonClass(generateAdapter = true)
    data class SectionsResponse(
        val uuid: String,
        val type: String?,
        val text: String?,
        val subsections: List<SubsectionsResponse> = emptyList(),
        val segmentId: String,
    ) {

        @JsonClass(generateAdapter = true)
        data class SubsectionsResponse(
            val uuid: String,
            val type: String?,
            val mediaAsset: MediaAssetResponse?,
            val text: String?,
            val url: String?,
            val isDefault: Boolean,
            val isDarkThemed: Boolean,
            val layout: String?,
        )
    }
}
