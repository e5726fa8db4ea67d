/*
 * Picks a lowest-price search filter field by matching a currency's ISO code against ten fixed
 * codes.
 */
package com.nortevan.currency.v2.interactor

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.nortevan.search.SearchFilterField

internal class CurrencyBucketMapperImpl : CurrencyBucketMapper {
  /**
   * The match is an exact, case-sensitive string comparison, so "USD" or a lowercase "eur" falls
   * to the generic LOWEST_PRICE_CENTS_BUCKET field.
   */
  override fun toLowestPriceBucket(currency: CurrencyEntity.Currency): SearchFilterField = when (currency.isoCode) {
    "AUD" -> SearchFilterField.LOWEST_PRICE_CENTS_AUD
    "CAD" -> SearchFilterField.LOWEST_PRICE_CENTS_CAD
    "CNY" -> SearchFilterField.LOWEST_PRICE_CENTS_CNY
    "EUR" -> SearchFilterField.LOWEST_PRICE_CENTS_EUR
    "GBP" -> SearchFilterField.LOWEST_PRICE_CENTS_GBP
    "HKD" -> SearchFilterField.LOWEST_PRICE_CENTS_HKD
    "JPY" -> SearchFilterField.LOWEST_PRICE_CENTS_JPY
    "KRW" -> SearchFilterField.LOWEST_PRICE_CENTS_KRW
    "SGD" -> SearchFilterField.LOWEST_PRICE_CENTS_SGD
    "TWD" -> SearchFilterField.LOWEST_PRICE_CENTS_TWD
    else -> SearchFilterField.LOWEST_PRICE_CENTS_BUCKET
  }
}
