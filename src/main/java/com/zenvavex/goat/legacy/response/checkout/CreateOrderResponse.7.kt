package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.ProductType
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these fields by their JSON key, so renaming a property is safe but changing a
 * SerializedName string breaks the mapping. Every parameter has a default, which gives Kotlin a
 * no-arg constructor: a missing key leaves that field null. The fields are private, so callers
 * outside this class cannot read them. Equality and hashCode still compare all four.
 */
data class CreateOrderResponse(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("status") private val status: String? = null,
    @SerializedName("priceCents") private val priceCents: Int? = null,
    @SerializedName("localizedPriceCents") private val localizedPriceCents: LocalizedCurrencyResponse? = null,
) {
    /**
     * Same rules as the outer class: all keys are optional and default to null. isFungible is the
     * only field with a public getter. The other fields are private and can only be reached
     * through this class's own code, such as toString. Price fields are Int cents, so 12999 is
     * 129.99 in a two-decimal currency. Here createdAt is kept as a raw String, while ProductImage
     * parses its createdAt into a Date.
     */
    data class Product(
        @SerializedName("id") private val id: Int? = null,
        @SerializedName("slug") private val slug: String? = null,
        @SerializedName("createdAt") private val createdAt: String? = null,
        @SerializedName("priceCents") private val priceCents: Int? = null,
        @SerializedName("size") private val size: Float? = null,
        @SerializedName("condition") private val condition: Int? = null,
        @SerializedName("shoeCondition") private val shoeCondition: ShoeCondition? = null,
        @SerializedName("boxCondition") private val boxCondition: BoxCondition? = null,
        @SerializedName("hasTears") private val hasTears: Boolean? = null,
        @SerializedName("hasOdor") private val hasOdor: Boolean? = null,
        @SerializedName("hasDiscoloration") private val hasDiscoloration: Boolean? = null,
        @SerializedName("hasDefects") private val hasDefects: Boolean? = null,
        @SerializedName("hasMissingInsoles") private val hasMissingInsoles: Boolean? = null,
        @SerializedName("hasScuffs") private val hasScuffs: Boolean? = null,
        @SerializedName("missingItems") private val missingItems: String? = null,
        @SerializedName("quantity") private val quantity: Int? = null,
        @SerializedName("messageRead") private val messageRead: Boolean? = null,
        @SerializedName("gradeLevel") private val gradeLevel: GradeLevel? = null,
        @SerializedName("saleStatus") private val saleStatus: SaleStatus? = null,
        @SerializedName("status") private val status: String? = null,
        @SerializedName("consigned") private val consigned: Boolean? = null,
        @SerializedName("mainPictureUrl") private val mainPictureUrl: String? = null,
        @SerializedName("outerPictureUrl") private val outerPictureUrl: String? = null,
        @SerializedName("innerPictureUrl") private val innerPictureUrl: String? = null,
        @SerializedName("solePictureUrl") private val solePictureUrl: String? = null,
        @SerializedName("topPictureUrl") private val topPictureUrl: String? = null,
        @SerializedName("backPictureUrl") private val backPictureUrl: String? = null,
        @SerializedName("shoeTagPictureUrl") private val shoeTagPictureUrl: String? = null,
        @SerializedName("shoeBoxPictureUrl") private val shoeBoxPictureUrl: String? = null,
        @SerializedName("thumbOuterPictureUrl") private val thumbOuterPictureUrl: String? = null,
        @SerializedName("shareUrl") private val shareUrl: String? = null,
        @SerializedName("shortUrl") private val shortUrl: String? = null,
        @SerializedName("productImages") private val productImages: List<ProductImage>? = null,
        @SerializedName("lowestPriceCents") private val lowestPriceCents: Int? = null,
        @SerializedName("previousLowestPriceCents") private val previousLowestPriceCents: Int? = null,
        @SerializedName("highestOfferCents") private val highestOfferCents: Int? = null,
        @SerializedName("previousHighestOfferCents") private val previousHighestOfferCents: Int? = null,
        @SerializedName("lastSoldPriceCents") private val lastSoldPriceCents: Int? = null,
        @SerializedName("previousSoldPriceCents") private val previousSoldPriceCents: Int? = null,
        @SerializedName("productTemplate") private val productTemplate: ProductTemplate? = null,
        @SerializedName("instantShippable") private val instantShippable: Boolean? = null,
        @SerializedName("isFungible") val isFungible: Boolean? = null,
        @SerializedName("user") private val user: User? = null,
        @SerializedName("localizedPriceCents") private val localizedPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedLowestPriceCents") private val localizedLowestPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedPreviousLowestPriceCents") private val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedHighestOfferCents") private val localizedHighestOfferCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedPreviousHighestOfferCents") private val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedProductHighestOfferCents") private val localizedProductHighestOfferCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedLastSoldPriceCents") private val localizedLastSoldPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedPreviousSoldPriceCents") private val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse? = null,
    ) {
        // This replaces the generated data-class toString. It has to list every constructor field
        // by hand, in declaration order. A field added to the constructor but not here is left out
        // of logs, even though equals and hashCode still use it.
        override fun toString(): String {
            // The output includes picture and share URLs and the nested user, template and image
            // lists. This text can get long wherever a Product is logged.
            return "Product(" +
                "id=$id, slug=$slug, createdAt=$createdAt, priceCents=$priceCents, size=$size, " +
                "condition=$condition, shoeCondition=$shoeCondition, boxCondition=$boxCondition, " +
                "hasTears=$hasTears, hasOdor=$hasOdor, hasDiscoloration=$hasDiscoloration, " +
                "hasDefects=$hasDefects, hasMissingInsoles=$hasMissingInsoles, " +
                "hasScuffs=$hasScuffs, missingItems=$missingItems, quantity=$quantity, " +
                "messageRead=$messageRead, gradeLevel=$gradeLevel, saleStatus=$saleStatus, " +
                "status=$status, consigned=$consigned, mainPictureUrl=$mainPictureUrl, " +
                "outerPictureUrl=$outerPictureUrl, innerPictureUrl=$innerPictureUrl, " +
                "solePictureUrl=$solePictureUrl, topPictureUrl=$topPictureUrl, " +
                "backPictureUrl=$backPictureUrl, shoeTagPictureUrl=$shoeTagPictureUrl, " +
                "shoeBoxPictureUrl=$shoeBoxPictureUrl, thumbOuterPictureUrl=$thumbOuterPictureUrl, " +
                "shareUrl=$shareUrl, shortUrl=$shortUrl, productImages=$productImages, " +
                "lowestPriceCents=$lowestPriceCents, previousLowestPriceCents=$previousLowestPriceCents, " +
                "highestOfferCents=$highestOfferCents, previousHighestOfferCents=$previousHighestOfferCents, " +
                "lastSoldPriceCents=$lastSoldPriceCents, previousSoldPriceCents=$previousSoldPriceCents, " +
                "productTemplate=$productTemplate, instantShippable=$instantShippable, " +
                "isFungible=$isFungible, user=$user, localizedPriceCents=$localizedPriceCents, " +
                "localizedLowestPriceCents=$localizedLowestPriceCents, " +
                "localizedPreviousLowestPriceCents=$localizedPreviousLowestPriceCents, " +
                "localizedHighestOfferCents=$localizedHighestOfferCents, " +
                "localizedPreviousHighestOfferCents=$localizedPreviousHighestOfferCents, " +
                "localizedProductHighestOfferCents=$localizedProductHighestOfferCents, " +
                "localizedLastSoldPriceCents=$localizedLastSoldPriceCents, " +
                "localizedPreviousSoldPriceCents=$localizedPreviousSoldPriceCents)"
        }

        // These parameters have no defaults, so there is no no-arg constructor. Gson then creates
        // the object without running a constructor, and any key missing from the JSON leaves its
        // field null despite the Kotlin types. createdAt becomes a Date according to the date
        // format set on the Gson instance that parses it.
        data class ProductImage(
            @SerializedName("url") val url: String?,
            @SerializedName("createdAt") val createdAt: Date?,
            @SerializedName("pictureType") val pictureType: ProductImageType?,
        )

        // Like ProductImage, this has no defaults, so absent keys come back as null. Several
        // fields are lists: gender, sizeRange, category and the external pictures. Each can be
        // null as well as empty. sizeOptions reuses WantResponse.SizeOption, so a change to that
        // type also changes how this template is parsed. The productTemplateExternalPictures key
        // maps to a property with a singular name.
        data class ProductTemplate(
            @SerializedName("id") val id: Int?,
            @SerializedName("slug") val slug: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("sku") val sku: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("details") val details: String?,
            @SerializedName("specialType") val specialType: SpecialType?,
            @SerializedName("gender") val gender: List<Gender>?,
            @SerializedName("sizeRange") val sizeRange: List<Float>?,
            @SerializedName("sizeUnit") val sizeUnit: String?,
            @SerializedName("sizeOptions") val sizeOptions: List<WantResponse.SizeOption>?,
            @SerializedName("minimumOfferCents") val minimumOfferCents: Int?,
            @SerializedName("maximumOfferCents") val maximumOfferCents: Int?,
            @SerializedName("lowestPriceCents") val lowestPriceCents: Int?,
            @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int?,
            @SerializedName("usedLowestPriceCents") val usedLowestPriceCents: Int?,
            @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int?,
            @SerializedName("releaseDate") val releaseDate: Date?,
            @SerializedName("color") val color: String?,
            @SerializedName("silhouette") val silhouette: String?,
            @SerializedName("designer") val designer: String?,
            @SerializedName("midsole") val midsole: String?,
            @SerializedName("upperMaterial") val upperMaterial: String?,
            @SerializedName("brandName") val brandName: String?,
            @SerializedName("sizeBrand") val sizeBrand: String?,
            @SerializedName("nickname") val nickname: String?,
            @SerializedName("category") val category: List<String>?,
            @SerializedName("usedForSaleCount") val usedForSaleCount: Int?,
            @SerializedName("sellingCount") val sellingCount: Int?,
            @SerializedName("micropostsCount") val micropostsCount: Int?,
            @SerializedName("singleGender") val singleGender: String?,
            @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
            @SerializedName("gridPictureUrl") val gridPictureUrl: String?,
            @SerializedName("userWant") val userWant: Boolean?,
            @SerializedName("userOwn") val userOwn: Boolean?,
            @SerializedName("productTemplateExternalPictures") val productTemplateExternalPicture: List<ProductTemplateExternalPicture>?,
            @SerializedName("productCategory") val productCategory: ProductCategory?,
            @SerializedName("productType") val productType: ProductType?,
            @SerializedName("isResellable") val isResellable: Boolean?,
            @SerializedName("isRaffleProduct") val isRaffleProduct: Boolean?,
        )
    }

}
