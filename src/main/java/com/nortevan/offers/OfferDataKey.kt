/*
 * Identifies offer data either by product template, size and condition, or by a single product id
 * alone.
 */
package com.nortevan.offers

sealed class OfferDataKey {
  data class PT(
    val productTemplateId: String,
    val size: Float,
    val condition: OfferDataProductCondition
  ) : OfferDataKey()

  data class Product(
    val productId: String
  ) : OfferDataKey()
}
