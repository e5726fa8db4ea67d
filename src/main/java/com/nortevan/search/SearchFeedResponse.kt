/*
 * Holds a parsed feed payload: a draft id and its top-level sections.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

data class SearchFeedResponse(
    @SerializedName("draftId") val draftId: Int,
    @SerializedName("sections") val sections: List<FeedSection>
)
