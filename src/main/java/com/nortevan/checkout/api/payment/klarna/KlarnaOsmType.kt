/*
 * Lists the three node kinds that an OsmNode's required type field can take.
 */
package com.nortevan.checkout.api.payment.klarna

enum class KlarnaOsmType {
  TEXT,
  ACTION,
  IMAGE
}
