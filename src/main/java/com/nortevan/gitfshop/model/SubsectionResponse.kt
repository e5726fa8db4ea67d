/*
 * Holds one subsection whose media asset and product template types come from other packages; both
 * are keyed by field name because neither has @SerializedName.
 */
package com.nortevan.gitfshop.model

import com.google.gson.annotations.SerializedName

data class SubsectionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("mobileDisplayWidth") val mobileDisplayWidth: String,
    val mediaAsset: com.nortevan.blackfriday.models.MediaAsset? = null,
    val productTemplate: com.zenvavex.goat.cms.feedmodels.ProductTemplate2? = null
)
