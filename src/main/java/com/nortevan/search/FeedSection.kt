/*
 * Holds one Gson-mapped feed section. Sections can nest through subsections, and displayIndex is
 * the only var, so it is the one field that can be reassigned after parsing.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

data class FeedSection(

    @SerializedName("displayIndex")
    var displayIndex: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: SearchSectionType,
    @SerializedName("title")
    val title: String,
    @SerializedName("subsections")
    val subsections: List<FeedSection>?,
    @SerializedName("searchConfig")
    val searchConfig: SearchConfig?,
    @SerializedName("mediaAsset")
    val mediaAsset: MediaAsset?,
    @SerializedName("segmentId")
    val segmentId: String
)
