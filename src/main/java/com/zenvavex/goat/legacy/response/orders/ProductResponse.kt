/*
 * Describes one product listing as it arrives in JSON, mapped field by field through Gson's
 * SerializedName keys so Kotlin names can differ from wire names, as sizeUnit does with
 * convertedSizeUnit. Each price appears twice: as a plain Int cent amount, and as a
 * LocalizedCurrencyResponse for the same figure in a local currency. Condition details come as
 * enums plus a set of boolean flags, images as a nested list of Image entries, and template data
 * as a nested ProductTemplateResponse. The classes only hold parsed data and have no behavior
 * beyond what data classes generate.
 */
package com.zenvavex.goat.legacy.response.orders

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.GradeLevel
import com.zenvavex.goat.enums.api.ProductImageType
import com.zenvavex.goat.enums.api.SaleStatus
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.ProductTemplateResponse
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call; a key missing from the JSON then keeps its Kotlin default rather than a JVM zero,
 * so isFungible stays true when absent. Because cent amounts and quantity default to 0, a price of
 * 0 cannot be told apart from an absent one, while nullable fields such as slug or the localized
 * prices are simply null when their key is missing.
 */
data class ProductResponse(
  @SerializedName("id")
  val id: Int = 0,
  @SerializedName("slug")
  val slug: String? = null,
  @SerializedName("priceCents")
  val priceCents: Int = 0,
  @SerializedName("highestOfferCents")
  val highestOfferCents: Int = 0,
  @SerializedName("lowestPriceCents")
  val lowestPriceCents: Int = 0,
  @SerializedName("lastSoldPriceCents")
  val lastSoldPriceCents: Int = 0,
  @SerializedName("previousLowestPriceCents")
  val previousLowestPriceCents: Int = 0,
  @SerializedName("previousHighestOfferCents")
  val previousHighestOfferCents: Int = 0,
  @SerializedName("previousSoldPriceCents")
  val previousSoldPriceCents: Int = 0,
  @SerializedName("condition")
  val condition: Int = 0,
  @SerializedName("productImages")
  val productImages: List<Image>? = null,
  @SerializedName("saleStatus")
  val saleStatus: SaleStatus? = null,
  @SerializedName("consigned")
  val consigned: Boolean? = null,
  @SerializedName("mainPictureUrl")
  val mainPictureUrl: String? = null,
  @SerializedName("outerPictureUrl")
  val outerPictureUrl: String? = null,
  @SerializedName("shareUrl")
  val shareUrl: String? = null,
  @SerializedName("shortUrl")
  val shortUrl: String? = null,
  @SerializedName("convertedSizeUnit")
  val sizeUnit: String? = null,
  @SerializedName("missingItems")
  val missingItems: String? = null,
  @SerializedName("size")
  val size: Float = 0f,
  @SerializedName("message")
  val message: String? = null,
  @SerializedName("messageRead")
  val messageRead: Boolean = false,
  @SerializedName("gradeLevel")
  val gradeLevel: GradeLevel? = null,
  @SerializedName("shoeCondition")
  val shoeCondition: ShoeCondition? = null,
  @SerializedName("boxCondition")
  val boxCondition: BoxCondition? = null,
  @SerializedName("hasDiscoloration")
  val hasDiscoloration: Boolean = false,
  @SerializedName("hasDefects")
  val hasDefects: Boolean = false,
  @SerializedName("hasMissingInsoles")
  val hasMissingInsoles: Boolean = false,
  @SerializedName("hasScuffs")
  val hasScuffs: Boolean = false,
  @SerializedName("hasTears")
  val hasTears: Boolean = false,
  @SerializedName("hasOdor")
  val hasOdor: Boolean = false,
  @SerializedName("quantity")
  val quantity: Int = 0,
  @SerializedName("productHighestOfferCents")
  val productHighestOfferCents: Int = 0,
  @SerializedName("productTemplate")
  val productTemplate: ProductTemplateResponse? = null,
  @SerializedName("instantShippable")
  val instantShippable: Boolean = false,
  @SerializedName("isFungible")
  val isFungible: Boolean = true,
  @SerializedName("localizedPriceCents")
  val localizedPriceCents: LocalizedCurrencyResponse? = null,
  @SerializedName("localizedLowestPriceCents")
  val localizedLowestPriceCents: LocalizedCurrencyResponse? = null,
  @SerializedName("localizedPreviousLowestPriceCents")
  val localizedPreviousLowestPriceCents: LocalizedCurrencyResponse? = null,
  @SerializedName("localizedHighestOfferCents")
  val localizedHighestOfferCents: LocalizedCurrencyResponse? = null,
  @SerializedName("localizedPreviousHighestOfferCents")
  val localizedPreviousHighestOfferCents: LocalizedCurrencyResponse?  = null,
  @SerializedName("localizedProductHighestOfferCents")
  val localizedProductHighestOfferCents: LocalizedCurrencyResponse? = null,
  @SerializedName("localizedLastSoldPriceCents")
  val localizedLastSoldPriceCents: LocalizedCurrencyResponse? = null,
  @SerializedName("localizedPreviousSoldPriceCents")
  val localizedPreviousSoldPriceCents: LocalizedCurrencyResponse? = null
) {
  // One picture of the product. Unlike the outer class, its parameters have no defaults, so there
  // is no no-argument constructor and Kotlin defaults play no part when Gson fills it. createdAt
  // is read as a java.util.Date using whatever date format the parsing Gson instance is configured
  // with, and pictureType maps the JSON value onto ProductImageType.
  data class Image(
    @SerializedName("url")
    val url: String?,
    @SerializedName("createdAt")
    val createdAt: Date,
    @SerializedName("pictureType")
    val pictureType: ProductImageType
  )
}
