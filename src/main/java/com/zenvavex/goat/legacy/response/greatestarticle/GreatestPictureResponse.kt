/*
 * Describes one picture parsed by Gson from JSON: its image URLs at several sizes, its aspect,
 * product markers that each place a product template at an x/y point, and two lists of product
 * templates, each paired with its own list id.
 */
package com.zenvavex.goat.legacy.response.greatestarticle

import com.google.gson.annotations.SerializedName

data class GreatestPictureResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("smallUrl") val smallUrl: String?,
    @SerializedName("mediumUrl") val mediumUrl: String?,
    @SerializedName("largeUrl") val largeUrl: String?,
    @SerializedName("thumbUrl") val thumbUrl: String?,
    @SerializedName("productMarkers") val productMarkers: List<ProductResponse>?,
    @SerializedName("containsListId") val containsListId: Int?,
    @SerializedName("containsList") val containsList: List<GreatestProductTemplateResponse>?,
    @SerializedName("relatedListId") val relatedListId: Int?,
    @SerializedName("relatedList") val relatedList: List<GreatestProductTemplateResponse>?,
    @SerializedName("aspect") val aspect: Float?
) {
    /**
     * One marker on the picture, holding a position and the product template it points to. Every
     * field is nullable, so a key missing from the JSON stays null.
     */
    data class ProductResponse(
        @SerializedName("id") val id: Int?,
        @SerializedName("x") val x: Float?,
        @SerializedName("y") val y: Float?,
        @SerializedName("productTemplate") val productTemplate: GreatestProductTemplateResponse?
    )
}
