/*
 * Request body carrying one gift card identifier, serialized by a generated Moshi adapter.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GiftCardIdRequest(
  val giftCardId: String
)
