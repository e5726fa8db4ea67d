/*
 * Declares how a currency maps to the search filter field for its lowest-price bucket.
 */
package com.nortevan.currency.v2.interactor

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.nortevan.search.SearchFilterField

interface CurrencyBucketMapper {
  fun toLowestPriceBucket(currency: CurrencyEntity.Currency): SearchFilterField
}
