/*
 * Holds the JSON shape of a collection as Gson reads it into Kotlin values. GetCollectionResponse
 * is the top level, and it nests header, picture and product template types. ProductTemplate is
 * reused in three places: the collection's own list and each picture's related and contained
 * lists. Nearly every property is nullable, so a key missing from the payload arrives as null, and
 * callers must check each value before use.
 */
package com.nortevan.collections

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.video.PosterResponse
import com.zenvavex.goat.legacy.response.video.VideoItemResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class GetCollectionResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("shareUrl") val shareUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("userId") val userId: Int?,
    @SerializedName("listType") val listType: String?,
    @SerializedName("ordering") val ordering: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("subDescription") val subDescription: String?,
    @SerializedName("headerAsset") val headerAsset: HeaderAssetResponse?,
    @SerializedName("productTemplatesCount") val productTemplatesCount: Int?,
    @SerializedName("productTemplates") val productTemplates: List<ProductTemplate>?,
    @SerializedName("pictures") val pictures: List<PictureResponse>?,
    @SerializedName("pictureUrl") val pictureUrl: String?,
    @SerializedName("videos") val videos: List<VideoItemResponse>?,

    val isUsedCollection: Boolean = false
) {
    /**
     * Describes the collection's header media. The "isAutoplayHeaderVideo" key differs in casing
     * from the Kotlin property isAutoPlayHeaderVideo, so a rename must keep the annotation string
     * exactly as it is.
     */
    data class HeaderAssetResponse(
        @SerializedName("id") val id: Int?,
        @SerializedName("url") val url: String?,
        @SerializedName("aspect") val aspect: Float?,
        @SerializedName("type") val type: String?,
        @SerializedName("poster") val poster: PosterResponse?,
        @SerializedName("isAutoplayHeaderVideo") val isAutoPlayHeaderVideo: Boolean?,
    )

    /**
     * Describes one collection picture and its URLs for several sizes. relatedList and
     * containsList reuse ProductTemplate, and their ids sit beside them as separate nullable
     * fields.
     */
    data class PictureResponse(
        @SerializedName("id") val id: Int?,
        @SerializedName("imageFileName") val imageFileName: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("thumbUrl") val thumbUrl: String?,
        @SerializedName("smallUrl") val smallUrl: String?,
        @SerializedName("mediumUrl") val mediumUrl: String?,
        @SerializedName("largeUrl") val largeUrl: String?,
        @SerializedName("aspect") val aspect: Float?,
        @SerializedName("relatedListId") val relatedListId: Int?,
        @SerializedName("relatedList") val relatedList: List<ProductTemplate>?,
        @SerializedName("containsListId") val containsListId: Int?,
        @SerializedName("containsList") val containsList: List<ProductTemplate>?
    )

    /**
     * Several properties use Kotlin names that differ from their keys.
     * "localizedSpecialDisplayPriceCents" maps to localizedRetailPrice, and
     * "productTemplateCondition" maps to condition. isFashionProduct, isRaffleProduct and
     * isWantable are non-null Boolean, so an absent key leaves false rather than null.
     */
    data class ProductTemplate(
        @SerializedName("id") val id: Int?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("sku") val sku: String?,
        @SerializedName("details") val details: String?,
        @SerializedName("specialType") val specialType: SpecialType?,
        @SerializedName("status") val status: String?,

        @SerializedName("minimumOfferCents") val minimumOfferCents: Int?,
        @SerializedName("maximumOfferCents") val maximumOfferCents: Int?,

        @SerializedName("seasonYear") val seasonYear: Int?,
        @SerializedName("lowestPriceCents") val lowestPriceCents: Int?,
        @SerializedName("localizedSpecialDisplayPriceCents") val localizedRetailPrice: LocalizedCurrencyResponse?,
        @SerializedName("localizedPrioritizedLowestPriceCents") val localizedPrioritizedLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int?,
        @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int?,
        @SerializedName("usedForSaleCount") val usedForSaleCount: Int?,
        @SerializedName("sellingCount") val sellingCount: Int?,
        @SerializedName("singleGender") val singleGender: String?,
        @SerializedName("releaseDate") val releaseDate: Date?,
        @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
        @SerializedName("gridPictureUrl") val gridPictureUrl: String?,
        @SerializedName("isFashionProduct") val isFashionProduct: Boolean,
        @SerializedName("brandName") val brandName: String?,
        @SerializedName("thumbUrl") val thumbUrl: String?,
        @SerializedName("smallUrl") val smallUrl: String?,

        @SerializedName("isRaffleProduct") val isRaffleProduct: Boolean,
        @SerializedName("isWantable") val isWantable: Boolean,
        @SerializedName("productTemplateCondition") val condition: ShoeCondition?
    )
}
