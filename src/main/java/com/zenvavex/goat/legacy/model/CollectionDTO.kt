/*
 * Gson model of one collection with its identifiers, display text, owner id, list type, picture,
 * template count and an optional ProductTemplateDTO list. The count is its own field, so nothing
 * ties it to the list's size.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

data class CollectionDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("slug") val slug: String?,
    @SerializedName("shareUrl") val shareUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("userId") val userId: Int,
    @SerializedName("listType") val listType: String?,
    @SerializedName("pictureUrl") val pictureUrl: String?,
    @SerializedName("productTemplatesCount") val productTemplatesCount: Int,
    @SerializedName("productTemplates") val productTemplates: List<ProductTemplateDTO>?
)
