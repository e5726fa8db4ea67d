/*
 * Models a paged list of a user's wants as Gson-mapped data classes. WantsResponse holds paging
 * Metadata and a list of Want entries. Each Want nests optional ProductTemplate, Product, User and
 * NewFeesInfo records, and Product carries a ProductImage list. The classes hold no logic: Gson
 * fills every field from matching JSON keys, and callers read them afterwards. Money is kept
 * twice, as a raw cents number and as a LocalizedCurrencyResponse.
 */
package com.zenvavex.goat.user.wants.models.response

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Top-level response: paging data plus the wants on the current page. Neither property has a
 * default, and Gson builds the object by reflection rather than through the constructor. So if a
 * key is absent, the field keeps the JVM default despite the non-null Kotlin type.
 */
data class WantsResponse(
    val metadata: Metadata,
    val wants: List<Want>
) {
    /**
     * One wanted size and condition of a product template, with price history and an optional
     * offer. Cent amounts are Long here but Int in Product, so values copied across need a
     * conversion; for example, 12345 cents is 123.45 in the currency's main unit. Each
     * previous/current pair, such as lowestPriceCents and previousLowestPriceCents, lets a caller
     * compare two prices without extra requests. Kotlin defaults such as `= null` apply only when
     * the class is built in Kotlin code, because this constructor has required parameters and so
     * no no-arg form. shoeCondition and boxCondition are enums, and Gson yields null for a JSON
     * string that matches no constant.
     */
    data class Want(
        @SerializedName("id") val id: Int,
        @SerializedName("createdAt") val createdAt: String? = null,
        @SerializedName("productTemplateId") val productTemplateId: Int,
        @SerializedName("size") val size: Float,
        @SerializedName("condition") val condition: Int,
        @SerializedName("shoeCondition") val shoeCondition: ShoeCondition,
        @SerializedName("boxCondition") val boxCondition: BoxCondition,
        @SerializedName("status") val status: String? = null,
        @SerializedName("messageRead") val messageRead: Boolean? = null,
        @SerializedName("offerAmountCents") val offerAmountCents: Long? = null,
        @SerializedName("offerDuration") val offerDuration: Int? = null,
        @SerializedName("offerStartTime") val offerStartTime: Date? = null,
        @SerializedName("lowestPriceCents") val lowestPriceCents: Long?,
        @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Long?,
        @SerializedName("highestOfferCents") val highestOfferCents: Long?,
        @SerializedName("previousHighestOfferCents") val previousHighestOfferCents: Long?,
        @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Long?,
        @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Long?,
        @SerializedName("productTemplate") val productTemplate: ProductTemplate? = null,
        @SerializedName("product") val product: Product? = null,
        @SerializedName("newFeesInfo") val newFeesInfo: NewFeesInfo? = null,
        @SerializedName("user") val user: User? = null,
        @SerializedName("ownCount") val ownCount: Int? = null,
        @SerializedName("wantCount") val wantCount: Int? = null,
        @SerializedName("localizedOfferAmountCents") val localizedOfferAmountCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousLowestPriceCents") val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedHighestOfferCents") val localizedHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedLastSoldPriceCents") val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousSoldPriceCents") val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?
    ) {
        // A listed item tied to the want, with its own price fields and photo URLs. shoeCondition
        // and boxCondition are plain strings here, unlike the enum-typed fields on Want. Every
        // cent amount is a non-null Int, so a missing or null key reads as 0 after Gson parsing.
        // The six has* flags record defects, and gradeLevel is nullable because an unknown value
        // or an absent key leaves it unset.
        data class Product(
            @SerializedName("id") val id: Int,
            @SerializedName("slug") val slug: String?,
            @SerializedName("createdAt") val createdAt: Date,
            @SerializedName("priceCents") val priceCents: Int,
            @SerializedName("size") val size: Float,
            @SerializedName("condition") val condition: Int,
            @SerializedName("shoeCondition") val shoeCondition: String?,
            @SerializedName("boxCondition") val boxCondition: String?,
            @SerializedName("hasTears") val hasTears: Boolean,
            @SerializedName("hasOdor") val hasOdor: Boolean,
            @SerializedName("hasDiscoloration") val hasDiscoloration: Boolean,
            @SerializedName("hasDefects") val hasDefects: Boolean,
            @SerializedName("hasMissingInsoles") val hasMissingInsoles: Boolean,
            @SerializedName("hasScuffs") val hasScuffs: Boolean,
            @SerializedName("quantity") val quantity: Int,
            @SerializedName("message") val message: String?,
            @SerializedName("messageRead") val messageRead: Boolean,
            @SerializedName("gradeLevel") val gradeLevel: GradeLevel?,
            @SerializedName("saleStatus") val saleStatus: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
            @SerializedName("outerPictureUrl") val outerPictureUrl: String?,
            @SerializedName("innerPictureUrl") val innerPictureUrl: String?,
            @SerializedName("solePictureUrl") val solePictureUrl: String?,
            @SerializedName("topPictureUrl") val topPictureUrl: String?,
            @SerializedName("backPictureUrl") val backPictureUrl: String?,
            @SerializedName("shoeTagPictureUrl") val shoeTagPictureUrl: String?,
            @SerializedName("shoeBoxPictureUrl") val shoeBoxPictureUrl: String?,
            @SerializedName("thumbOuterPictureUrl") val thumbOuterPictureUrl: String?,
            @SerializedName("shareUrl") val shareUrl: String?,
            @SerializedName("shortUrl") val shortUrl: String?,
            @SerializedName("productHighestOfferCents") val productHighestOfferCents: Int,
            @SerializedName("productImages") val productImages: List<ProductImage>,
            @SerializedName("lowestPriceCents") val lowestPriceCents: Int,
            @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Int,
            @SerializedName("highestOfferCents") val highestOfferCents: Int,
            @SerializedName("previousHighestOfferCents") val previousHighestOfferCents: Int,
            @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Int,
            @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Int,
            @SerializedName("productTemplate") val productTemplate: ProductTemplate,
            @SerializedName("user") val user: User,
            @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedProductHighestOfferCents") val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedPreviousLowestPriceCents") val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedHighestOfferCents") val localizedHighestOfferCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedPreviousHighestOfferCents") val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedLastSoldPriceCents") val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedPreviousSoldPriceCents") val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?
        )

        // An image entry in Product.productImages, with the image's picture type and creation
        // time. Every parameter has a default, so Kotlin generates a no-arg constructor. Gson can
        // call it, which means absent keys keep these null defaults. The properties are var, so
        // unlike the other classes here, instances can be changed after parsing.
        data class ProductImage(
            @SerializedName("url") var url: String? = null,
            @SerializedName("createdAt") var createdAt: Date? = null,
            @SerializedName("pictureType") var pictureType: String? = null,
        )

        // Catalogue data for the product a want refers to: identity, offer limits, sale counts and
        // size data. minimumOfferCents and maximumOfferCents, when present, bound the offers shown
        // for the template. The Boolean defaults, such as userWant = false, hold only for
        // Kotlin-side construction, although Gson also leaves an absent Boolean as false.
        // sizeOptions reuses the SizeOption type nested in WantResponse, so changing that type
        // changes this model too. forAuction and auctionEndTime are nullable, so a template not
        // tied to an auction can leave both unset.
        data class ProductTemplate (
            @SerializedName("id") val id: Int,
            @SerializedName("slug") val slug: String,
            @SerializedName("name") val name: String,
            @SerializedName("sku") val sku: String,
            @SerializedName("details") val details: String? = null,
            @SerializedName("status") val status: String? = null,
            @SerializedName("specialType") val specialType: SpecialType,
            @SerializedName("minimumOfferCents") val minimumOfferCents: Int? = null,
            @SerializedName("maximumOfferCents") val maximumOfferCents: Int? = null,
            @SerializedName("lowestPriceCents") val lowestPriceCents: Int? = null,
            @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int? = null,
            @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int? = null,
            @SerializedName("sellingCount") val sellingCount: Int? = null,
            @SerializedName("singleGender") val singleGender: String,
            @SerializedName("sizeRange") val sizeRange: List<Float>? = null,
            @SerializedName("mainPictureUrl") val mainPictureUrl: String? = null,
            @SerializedName("gridPictureUrl") val gridPictureUrl: String? = null,
            @SerializedName("usedForSaleCount") val usedForSaleCount: Int? = null,
            @SerializedName("shareUrl") val shareUrl: String? = null,
            @SerializedName("userWant") val userWant: Boolean = false,
            @SerializedName("sizeBrand") val sizeBrand: String?,
            @SerializedName("isResellable") val isResellable: Boolean = false,
            @SerializedName("isOfferable") val isOfferable: Boolean = false,
            @SerializedName("isRaffleProduct") val isRaffleProduct: Boolean,
            @SerializedName("isFashionProduct") val isFashionProduct: Boolean = false,
            @SerializedName("sizeOptions") val sizeOptions: List<WantResponse.SizeOption>,
            @SerializedName("sizeUnit") val sizeUnit: String,
            @SerializedName("forAuction") val forAuction: Boolean? = null,
            @SerializedName("auctionEndTime") val auctionEndTime: Date? = null
        )

        // Public profile data for a user attached to a want or product. Only id is required, and
        // the nullable counters mirror the ownCount and wantCount fields found on Want itself.
        data class User(
            @SerializedName("id") val id: Int,
            @SerializedName("slug") val slug: String? = null,
            @SerializedName("username") val username: String? = null,
            @SerializedName("ownCount") val ownCount: Int? = null,
            @SerializedName("wantCount") val wantCount: Int? = null,
            @SerializedName("sellingCount") val sellingCount: Int? = null,
            @SerializedName("imageUrl") val imageUrl: String? = null,
            @SerializedName("shareUrl") val shareUrl: String? = null
        )

        // Optional notice text about fees, with a link and the word that should carry it. All
        // fields default to null, so Kotlin code can create an empty instance with no arguments.
        data class NewFeesInfo(
            @SerializedName("infoMessage") val infoMessage: String? = null,
            @SerializedName("infoLink") val infoLink: String? = null,
            @SerializedName("infoLinkWord") val infoLinkWord: String? = null
        )
    }

    data class Metadata(
        val totalPages: Int,
        val currentPage: Int,
        val pageItemCount: Int,
        val itemsPerPageCount: Int,
        val totalCount: Int
    )
}
