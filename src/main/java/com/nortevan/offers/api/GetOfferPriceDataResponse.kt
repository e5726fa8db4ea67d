/*
 * Models an offer price data response: a list of price entries, required minimum and maximum offer
 * amounts, optional suggested amounts and multipliers, and an optional pagination token. Its JSON
 * adapter requires the non-null fields and lets the nullable ones be absent or null.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOfferPriceDataResponse(
  val priceData: List<PriceData>,
  val minimumOfferAmountCents: LocalizedCurrency,
  val maximumOfferAmountCents: LocalizedCurrency,
  val topOfferAmountCents: LocalizedCurrency?,
  val lowestOfferAmountCents: LocalizedCurrency?,
  val goodOfferAmountCents: LocalizedCurrency?,
  val newOfferAmountCents: LocalizedCurrency?,
  val recommendedAverageOfferAmountCents: LocalizedCurrency?,
  val recommendedCompetitiveOfferMultiplier: Float?,
  val recommendedLowOfferMultiplier: Float?,
  val recommendedAverageOfferMultiplier: Float?,
  val paginationToken: String?
) {
  /**
   * One price entry. Its type, subtotalCents and sizeUs fields cannot be null; the rest may be
   * missing.
   */
  @JsonClass(generateAdapter = true)
  data class PriceData(
    val type: String,
    val subtotalCents: LocalizedCurrency,
    val sizeUs: Float,
    val location: String?,
    val productCondition: String?,
    val sizeOption: SizeOption?,
    val purchasedAt: String?
  )

  @JsonClass(generateAdapter = true)
  data class SizeOption(
    val presentation: String,
    val value: Float
  )
}
