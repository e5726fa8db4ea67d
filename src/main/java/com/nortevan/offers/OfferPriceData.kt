/*
 * Bundles a list of price entries with offer bounds and recommendations; only the minimum and
 * maximum amounts are non-null, every other field may be null.
 */
package com.nortevan.offers

import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.api.ProductTemplate

data class OfferPriceData(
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
  val paginationToken: String?,
) {
  /**
   * One price entry, where type and productCondition are plain strings rather than
   * OfferDataProductCondition, and duration may be null.
   */
  data class PriceData(
    val type: String,
    val priceCents: LocalizedCurrency,
    val sizeUs: Float,
    val location: String,
    val productCondition: String,
    val sizeOption: ProductTemplate.SizeOption,
    val duration: Long?,
  )
}
