/*
 * Holds a cartability result: a required isCartable flag plus an optional size option, an optional
 * instant-ship flag and two optional reasons, serialized by the generated
 * CartableResponseJsonAdapter.
 */
package com.nortevan.cart.api

import com.nortevan.producttemplate.api.ProductTemplateResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartableResponse(
  val sizeOption: ProductTemplateResponse.SizeOption?,
  val isCartable: Boolean,
  val isInstantShipCartable: Boolean?,
  val stvNotCartableReason: String?,
  val instantShipNotCartableReason: String?,
)
