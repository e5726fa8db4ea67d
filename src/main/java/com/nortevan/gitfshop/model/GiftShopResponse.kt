/*
 * Maps the CMS article JSON onto a data class that Gson fills, with its sections kept in list
 * order.
 */
package com.nortevan.gitfshop.model

import com.google.gson.annotations.SerializedName

data class GiftShopResponse(
    @SerializedName("id") val id: String,
    @SerializedName("slug") val slug: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("category") val category: String,
    @SerializedName("isShoppable") val isShoppable: Boolean = false,
    @SerializedName("draftId") val draftId: String,
    @SerializedName("sections") val sections: List<SectionResponse>
)
