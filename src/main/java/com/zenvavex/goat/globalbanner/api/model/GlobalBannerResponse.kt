/*
 * Gson model of the global banner response: an id and its sections.
 */
package com.zenvavex.goat.globalbanner.api.model

import com.google.gson.annotations.SerializedName

data class GlobalBannerResponse(
    @SerializedName("id") var id: Int,
    @SerializedName("sections") var sections: List<GlobalBannerSection>
)
