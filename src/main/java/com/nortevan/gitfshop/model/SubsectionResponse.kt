package com.nortevan.gitfshop.model

import com.google.gson.annotations.SerializedName

data class SubsectionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("mobileDisplayWidth") val mobileDisplayWidth: String,
    val mediaAsset: MediaAsset2? = null,
    val productTemplate: ProductTemplate2? = null
)
