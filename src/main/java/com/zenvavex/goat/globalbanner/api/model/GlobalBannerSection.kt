/*
 * Gson model of one banner section, with an id and a nullable title, subtitle, button link and
 * button label.
 */
package com.zenvavex.goat.globalbanner.api.model

import com.google.gson.annotations.SerializedName

data class GlobalBannerSection(
    @SerializedName("id") var id: Int,
    @SerializedName("title") var title: String?,
    @SerializedName("subtitle") var subtitle: String?,
    @SerializedName("buttonLink") var buttonLink: String?,
    @SerializedName("buttonLabel") var buttonLabel: String?
)
