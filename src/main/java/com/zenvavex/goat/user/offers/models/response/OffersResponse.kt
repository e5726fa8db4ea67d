/*
 * Describes the JSON body of a paged offers list so that Gson can map it straight into Kotlin
 * objects: a Metadata block for paging plus a list of Offer entries. Each Offer nests optional
 * Product, User, ProductTemplate and NewFeesInfo objects, and Product in turn carries its own
 * ProductTemplate, User and list of ProductImage. No type here computes or validates anything;
 * every value is copied from the key in its @SerializedName, so Kotlin property names can change
 * freely while the keys must keep matching the server. Money arrives as integer cents, each amount
 * paired with a separate LocalizedCurrencyResponse.
 */
package com.zenvavex.goat.user.offers.models.response

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ProductCategory
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.enums.api.SpecialType
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.threeten.bp.ZonedDateTime

/**
 * Neither property has a default, so Gson builds this without running the constructor. A body
 * missing either key still deserializes, leaving that property null at runtime despite its
 * non-null Kotlin type, and reading offers then throws a NullPointerException.
 */
data class OffersResponse(
    @SerializedName("metadata")
    val metadata: Metadata,
    @SerializedName("offers")
    val offers: List<Offer>
) {
    /**
     * Paging counters are stored exactly as sent and are never cross-checked. For example,
     * totalCount 45 with itemsPerPageCount 20 would normally go with totalPages 3 and a
     * pageItemCount of 5 on the last page, but nothing here enforces that. Any counter missing
     * from the JSON reads as 0.
     */
    data class Metadata(
        @SerializedName("totalPages")
        val totalPages: Int,
        @SerializedName("currentPage")
        val currentPage: Int,
        @SerializedName("pageItemCount")
        val pageItemCount: Int,
        @SerializedName("itemsPerPageCount")
        val itemsPerPageCount: Int,
        @SerializedName("totalCount")
        val totalCount: Int
    )

    /**
     * Offer has parameters without defaults, so Kotlin emits no no-argument constructor and Gson
     * allocates it without running one. The = null defaults never apply: absent object keys become
     * null, and absent primitives such as id, condition, productTemplateId and size become 0.
     * Unknown names for the shoeCondition and boxCondition enums also become null despite their
     * non-null types. Amounts are cents, so offerAmountCents 12500 is 125.00 in its currency.
     * highestOfferCents is Int but previousHighestOfferCents is Long; an Int tops out at
     * 2,147,483,647 cents, so moving values between them needs an explicit conversion.
     */
    data class Offer(
        @SerializedName("id")
        val id: Int,
        @SerializedName("createdAt")
        val createdAt: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("messageRead")
        val messageRead: Boolean? = null,
        @SerializedName("condition")
        val condition: Int,
        @SerializedName("shoeCondition")
        val shoeCondition: ShoeCondition,
        @SerializedName("boxCondition")
        val boxCondition: BoxCondition,
        @SerializedName("offerAmountCents")
        val offerAmountCents: Int? = null,
        @SerializedName("localizedOfferAmountCents")
        val localizedOfferAmountCents: LocalizedCurrencyResponse?,
        @SerializedName("offerDuration")
        val offerDuration: Long? = null,
        @SerializedName("boxIssues")
        val boxIssues: Boolean? = null,
        @SerializedName("product")
        val product: Product? = null,
        @SerializedName("user")
        val user: User? = null,
        @SerializedName("ownCount")
        val ownCount: Int? = null,
        @SerializedName("wantCount")
        val wantCount: Int? = null,
        @SerializedName("productTemplateId")
        val productTemplateId: Int,
        @SerializedName("size")
        val size: Float,
        @SerializedName("offerStartTime")
        val offerStartTime: ZonedDateTime? = null,
        @SerializedName("lowestPriceCents")
        val lowestPriceCents: Long?,
        @SerializedName("previousLowestPriceCents")
        val previousLowestPriceCents: Long?,
        @SerializedName("highestOfferCents")
        val highestOfferCents: Int?,
        @SerializedName("previousHighestOfferCents")
        val previousHighestOfferCents: Long?,
        @SerializedName("lastSoldPriceCents")
        val lastSoldPriceCents: Long?,
        @SerializedName("previousSoldPriceCents")
        val previousSoldPriceCents: Long?,
        @SerializedName("productTemplate")
        val productTemplate: ProductTemplate? = null,
        @SerializedName("offerCount")
        val offerCount: Int? = null,
        @SerializedName("newFeesInfo")
        val newFeesInfo: NewFeesInfo? = null,
        @SerializedName("localizedLowestPriceCents")
        val localizedLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousLowestPriceCents")
        val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedHighestOfferCents")
        val localizedHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousHighestOfferCents")
        val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedLastSoldPriceCents")
        val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,
        @SerializedName("localizedPreviousSoldPriceCents")
        val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?
    ) {
        // All three properties have defaults, so Kotlin emits a no-argument constructor that Gson
        // uses, and missing keys keep their null defaults. The message, link and link word arrive
        // as separate strings, and nothing here combines them.
        data class NewFeesInfo(
            @SerializedName("infoMessage")
            val infoMessage: String? = null,
            @SerializedName("infoLink")
            val infoLink: String? = null,
            @SerializedName("infoLinkWord")
            val infoLinkWord: String? = null
        )

        // Unlike Offer, Product types its price history as non-null Long. A missing
        // lowestPriceCents therefore reads as 0 rather than null and cannot be told apart from a
        // real zero, whereas Offer's nullable copies of the same keys keep that difference. Its
        // shoeCondition and boxCondition are raw strings, not the enums Offer uses, so comparing
        // the two needs a conversion. The has* flags are primitives and read as false when absent.
        // productTemplate and productImages have non-null types, yet they end up null if their
        // keys are missing.
        data class Product(
            @SerializedName("id")
            val id: Int,
            @SerializedName("slug")
            val slug: String?,
            @SerializedName("createdAt")
            val createdAt: Date,
            @SerializedName("priceCents")
            val priceCents: Int,
            @SerializedName("size")
            val size: Float,
            @SerializedName("condition")
            val condition: Int,
            @SerializedName("shoeCondition")
            val shoeCondition: String?,
            @SerializedName("boxCondition")
            val boxCondition: String?,
            @SerializedName("hasTears")
            val hasTears: Boolean,
            @SerializedName("hasOdor")
            val hasOdor: Boolean,
            @SerializedName("hasDiscoloration")
            val hasDiscoloration: Boolean,
            @SerializedName("hasDefects")
            val hasDefects: Boolean,
            @SerializedName("hasMissingInsoles")
            val hasMissingInsoles: Boolean,
            @SerializedName("hasScuffs")
            val hasScuffs: Boolean,
            @SerializedName("quantity")
            val quantity: Int,
            @SerializedName("message")
            val message: String?,
            @SerializedName("messageRead")
            val messageRead: Boolean,
            @SerializedName("gradeLevel")
            val gradeLevel: GradeLevel?,
            @SerializedName("saleStatus")
            val saleStatus: String?,
            @SerializedName("status")
            val status: String?,
            @SerializedName("mainPictureUrl")
            val mainPictureUrl: String?,
            @SerializedName("outerPictureUrl")
            val outerPictureUrl: String?,
            @SerializedName("innerPictureUrl")
            val innerPictureUrl: String?,
            @SerializedName("solePictureUrl")
            val solePictureUrl: String?,
            @SerializedName("topPictureUrl")
            val topPictureUrl: String?,
            @SerializedName("backPictureUrl")
            val backPictureUrl: String?,
            @SerializedName("shoeTagPictureUrl")
            val shoeTagPictureUrl: String?,
            @SerializedName("shoeBoxPictureUrl")
            val shoeBoxPictureUrl: String?,
            @SerializedName("thumbOuterPictureUrl")
            val thumbOuterPictureUrl: String?,
            @SerializedName("shareUrl")
            val shareUrl: String?,
            @SerializedName("shortUrl")
            val shortUrl: String?,
            @SerializedName("productHighestOfferCents")
            val productHighestOfferCents: Long,
            @SerializedName("productImages")
            val productImages: List<ProductImage>,
            @SerializedName("lowestPriceCents")
            val lowestPriceCents: Long,
            @SerializedName("previousLowestPriceCents")
            val previousLowestPriceCents: Long,
            @SerializedName("highestOfferCents")
            val highestOfferCents: Long,
            @SerializedName("previousHighestOfferCents")
            val previousHighestOfferCents: Long,
            @SerializedName("lastSoldPriceCents")
            val lastSoldPriceCents: Long,
            @SerializedName("previousSoldPriceCents")
            val previousSoldPriceCents: Long,
            @SerializedName("productTemplate")
            val productTemplate: ProductTemplate,
            @SerializedName("user")
            val user: User?,
            @SerializedName("localizedPriceCents")
            val localizedPriceCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedProductHighestOfferCents")
            val localizedProductHighestOfferCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedLowestPriceCents")
            val localizedLowestPriceCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedPreviousLowestPriceCents")
            val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedHighestOfferCents")
            val localizedHighestOfferCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedPreviousHighestOfferCents")
            val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedLastSoldPriceCents")
            val localizedLastSoldPriceCents: LocalizedCurrencyResponse?,
            @SerializedName("localizedPreviousSoldPriceCents")
            val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse?
        )

        // This is the only class here declared with var properties, so instances can be edited
        // after parsing. Because equals and hashCode come from the data class, comparisons use the
        // current values. Every property has a default, so Gson calls the generated no-argument
        // constructor, and an empty JSON object yields all nulls.
        data class ProductImage(
            @SerializedName("url")
            var url: String? = null,
            @SerializedName("createdAt")
            var createdAt: Date? = null,
            @SerializedName("pictureType")
            var pictureType: String? = null
        )


        // specialType is a non-null enum, yet Gson turns an unrecognised constant name into null,
        // so code branching on it should allow for that. Because id has no default, Gson skips the
        // constructor and the = false defaults are not run. The flags still read as false when
        // absent, since primitive Booleans start as false. sizeOptions reuses
        // WantResponse.SizeOption rather than a local type, so changes to that class alter how
        // this payload is parsed.
        data class ProductTemplate(
            @SerializedName("id")
            val id: Int,
            @SerializedName("slug")
            val slug: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("sku")
            val sku: String,
            @SerializedName("details")
            val details: String? = null,
            @SerializedName("status")
            val status: String? = null,
            @SerializedName("specialType")
            val specialType: SpecialType,
            @SerializedName("minimumOfferCents")
            val minimumOfferCents: Int? = null,
            @SerializedName("maximumOfferCents")
            val maximumOfferCents: Int? = null,
            @SerializedName("lowestPriceCents")
            val lowestPriceCents: Int? = null,
            @SerializedName("newLowestPriceCents")
            val newLowestPriceCents: Int? = null,
            @SerializedName("withDefectForSaleCount")
            val withDefectForSaleCount: Int? = null,
            @SerializedName("sellingCount")
            val sellingCount: Int? = null,
            @SerializedName("singleGender")
            val singleGender: String,
            @SerializedName("sizeRange")
            val sizeRange: List<Float>? = null,
            @SerializedName("sizeOptions")
            val sizeOptions: List<WantResponse.SizeOption>,
            @SerializedName("mainPictureUrl")
            val mainPictureUrl: String? = null,
            @SerializedName("gridPictureUrl")
            val gridPictureUrl: String? = null,
            @SerializedName("usedForSaleCount")
            val usedForSaleCount: Int? = null,
            @SerializedName("shareUrl")
            val shareUrl: String? = null,
            @SerializedName("userOffer")
            val userOffer: Boolean = false,
            @SerializedName("sizeBrand")
            val sizeBrand: String?,
            @SerializedName("isResellable")
            val isResellable: Boolean = false,
            @SerializedName("isFashionProduct")
            val isFashionProduct: Boolean = false,
            @SerializedName("productCategory")
            val productCategory: ProductCategory?,
            @SerializedName("sizeUnit")
            val sizeUnit: String,
            @SerializedName("forAuction")
            val forAuction: Boolean? = null,
            @SerializedName("auctionEndTime")
            val auctionEndTime: Date? = null
        )

        // Only id lacks a default, so this is built without the constructor as well, and a missing
        // id reads as 0. The counts are nullable Int, so null means the key was absent rather than
        // a count of zero.
        data class User(
            @SerializedName("id")
            val id: Int,
            @SerializedName("slug")
            val slug: String? = null,
            @SerializedName("username")
            val username: String? = null,
            @SerializedName("ownCount")
            val ownCount: Int? = null,
            @SerializedName("offerCount")
            val offerCount: Int? = null,
            @SerializedName("sellingCount")
            val sellingCount: Int? = null,
            @SerializedName("imageUrl")
            val imageUrl: String? = null,
            @SerializedName("shareUrl")
            val shareUrl: String? = null
        )
    }
}
