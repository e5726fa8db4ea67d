/*
 * Describes the JSON shape of one want record for Gson to read. The product template, its price
 * breakdown and the owning user are nested classes. Each property's JSON key is fixed by
 * @SerializedName, so a Kotlin property can be renamed without changing the wire format. Every
 * field except the ids and the is-prefixed flags is nullable, so absent keys do not stop parsing.
 * The nested types hold no reference to WantDTO and can be built on their own.
 */
package com.zenvavex.goat.legacy.response

import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because id has no default, Kotlin generates no no-argument constructor. Unless an
 * InstanceCreator is registered, Gson then creates instances without running the constructor, so a
 * missing key leaves its field at the JVM zero value (id 0, other fields null) rather than the
 * declared default. The generated equals and hashCode include productTemplate and user. Since
 * UserDTO is not a data class, two WantDTOs parsed from identical JSON that both carry a user
 * compare unequal.
 */
data class WantDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("productTemplateId") val productTemplateId: Int? = null,
    @SerializedName("size") val size: Float? = null,
    @SerializedName("condition") val condition: Int? = null,
    @SerializedName("shoeCondition") val shoeCondition: String? = null,
    @SerializedName("boxCondition") val boxCondition: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("messageRead") val messageRead: Boolean? = null,
    @SerializedName("offerAmountCents") val offerAmountCents: Int? = null,
    @SerializedName("offerDuration") val offerDuration: Int? = null,
    @SerializedName("lowestPriceCents") val lowestPriceCents: Int? = null,
    @SerializedName("previousLowestPriceCents") val previousLowestPriceCents: Int? = null,
    @SerializedName("lastSoldPriceCents") val lastSoldPriceCents: Int? = null,
    @SerializedName("previousSoldPriceCents") val previousSoldPriceCents: Int? = null,
    @SerializedName("productTemplate") val productTemplate: ProductTemplateDTO? = null,
    @SerializedName("user") val user: UserDTO? = null,
    @SerializedName("ownCount") val ownCount: Int? = null,
    @SerializedName("wantCount") val wantCount: Int? = null
)
{
    /**
     * The is-prefixed flags are non-null and default to false, so an absent key gives false
     * whether or not the constructor runs. forAuction and userWant stay nullable, which keeps an
     * absent value distinct from false. auctionEndTime goes through Gson's Date handling, so the
     * text format it accepts depends on how the Gson instance is configured. createdAt on WantDTO,
     * by contrast, is kept as a raw String.
     */
    data class ProductTemplateDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("sku") val sku: String? = null,
        @SerializedName("details") val details: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("specialType") val specialType: String? = null,
        @SerializedName("minimumOfferCents") val minimumOfferCents: Int? = null,
        @SerializedName("maximumOfferCents") val maximumOfferCents: Int? = null,
        @SerializedName("lowestPriceCents") val lowestPriceCents: Int? = null,
        @SerializedName("newLowestPriceCents") val newLowestPriceCents: Int? = null,
        @SerializedName("withDefectForSaleCount") val withDefectForSaleCount: Int? = null,
        @SerializedName("localizedLowestPriceCents") val localizedLowestPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("localizedNewLowestPriceCents") val localizedNewLowestPriceCents: LocalizedCurrencyResponse? = null,
        @SerializedName("singleGender") val singleGender: String? = null,
        @SerializedName("brandName") val brandName: String? = null,
        @SerializedName("sizeBrand") val sizeBrand: String? = null,
        @SerializedName("sizeRange") val sizeRange: List<Float>? = null,
        @SerializedName("mainPictureUrl") val mainPictureUrl: String? = null,
        @SerializedName("gridPictureUrl") val gridPictureUrl: String? = null,
        @SerializedName("usedForSaleCount") val usedForSaleCount: Int? = null,
        @SerializedName("shareUrl") val shareUrl: String? = null,
        @SerializedName("priceInfo") val priceInfo: PriceInfoDTO? = null,
        @SerializedName("userWant") val userWant: Boolean? = null,
        @SerializedName("isFashion") val isFashion: Boolean = false,
        @SerializedName("isResellable") val isResellable: Boolean = false,
        @SerializedName("isRaffleProduct") val isRaffleProduct: Boolean = false,
        @SerializedName("isOfferable") val isOfferable: Boolean = false,
        @SerializedName("forAuction") val forAuction: Boolean? = null,
        @SerializedName("auctionEndTime") val auctionEndTime: Date? = null,
        @SerializedName("isGiftCardProduct") val isGiftCardProduct: Boolean = false,
        @SerializedName("isAvailabilityRestricted") val isAvailabilityRestricted: Boolean = false,
    )

    /**
     * A plain class, so equality is by reference, and that reference equality carries into
     * ProductTemplateDTO's generated equals through priceInfo. Fields come in groups of count,
     * average, min and max for three conditions, and each one can be null independently of the
     * others in its group.
     */
    class PriceInfoDTO(
        @SerializedName("countNewWithBox") val countNewWithBox: Int? = null,
        @SerializedName("averagePriceNewWithBox") val averagePriceNewWithBox: Int? = null,
        @SerializedName("minPriceNewWithBox") val minPriceNewWithBox: Int? = null,
        @SerializedName("maxPriceNewWithBox") val maxPriceNewWithBox: Int? = null,
        @SerializedName("countNewWithoutBox") val countNewWithoutBox: Int? = null,
        @SerializedName("averagePriceNewWithoutBox") val averagePriceNewWithoutBox: Int? = null,
        @SerializedName("minPriceNewWithoutBox") val minPriceNewWithoutBox: Int? = null,
        @SerializedName("maxPriceNewWithoutBox") val maxPriceNewWithoutBox: Int? = null,
        @SerializedName("countWorn") val countWorn: Int? = null,
        @SerializedName("averagePriceWorn") val averagePriceWorn: Int? = null,
        @SerializedName("minPriceWorn") val minPriceWorn: Int? = null,
        @SerializedName("maxPriceWorn") val maxPriceWorn: Int? = null
    )

    /**
     * Also a plain class, compared by reference inside WantDTO's generated equals. Its ownCount
     * and wantCount are separate from the same-named fields on WantDTO and are filled only from
     * the nested user object.
     */
    class UserDTO(
        @SerializedName("id") val id: Int,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("ownCount") val ownCount: Int? = null,
        @SerializedName("wantCount") val wantCount: Int? = null,
        @SerializedName("sellingCount") val sellingCount: Int? = null,
        @SerializedName("shareUrl") val shareUrl: String? = null
    )
}
