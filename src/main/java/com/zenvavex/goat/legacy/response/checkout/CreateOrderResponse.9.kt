package com.zenvavex.goat.legacy.response.checkout

import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
  @SerializedName("id") val id: Int?,
  @SerializedName("priceCents") val priceCents: Int?,
  @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?
) {
  data class TaxInfoQa(
    @SerializedName("question") val question: String?,
    @SerializedName("answer") val answer: String?
  )

  /**
   * priceCents holds whole cents, so 1999 stands for 19.99. The localized price arrives separately
   * and may be null even when priceCents is set.
   */
  data class ShippingServiceLevelOption(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("estimation") val estimation: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("priceCents") val priceCents: Int,
    @SerializedName("available") val available: Boolean,
    @SerializedName("localizedPriceCents") val localizedPriceCents: LocalizedCurrencyResponse?
  )
  data class Product(
    @SerializedName("id") val id: Int?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
    @SerializedName("user") val user: User?
  ) {
    data class ProductTemplate(
      @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
      @SerializedName("gridPictureUrl") val gridPictureUrl: String?
    ) {
      data class ProductTemplateExternalPicture(
        @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
        @SerializedName("gridPictureUrl") val gridPictureUrl: String?,
        @SerializedName("sourceUrl") val sourceUrl: String?,
        @SerializedName("attributionUrl") val attributionUrl: String?,
        @SerializedName("aspect") val aspect: Float?,
        @SerializedName("order") val order: Int?
      )
    }

    /**
     * Every count is nullable, so callers must handle an absent value apart from zero.
     */
    data class User(
      @SerializedName("id") val id: Int?,
      @SerializedName("slug") val slug: String?,
      @SerializedName("username") val username: String?,
      @SerializedName("name") val name: String?,
      @SerializedName("ownCount") val ownCount: Int?,
      @SerializedName("wantCount") val wantCount: Int?,
      @SerializedName("sellingCount") val sellingCount: Int?
    )
  }
}
