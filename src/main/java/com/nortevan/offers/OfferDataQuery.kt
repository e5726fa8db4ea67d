/*
 * Carries an offer-data request: template id, condition and country code are required, while size,
 * slugs and product id default to null.
 */
package com.nortevan.offers

data class OfferDataQuery(
  val productTemplateId: String,
  val productCondition: OfferDataProductCondition,
  val countryCode: String,
  val sizeUs: Float? = null,
  val productTemplateSlug: String? = null,
  val productId: String? = null,
  val productSlug: String? = null,
)
