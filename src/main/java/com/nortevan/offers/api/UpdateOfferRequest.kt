/*
 * Wraps an UpdateOfferRequestBody under the JSON key want; create builds the nested body from the
 * three raw values so callers need not construct it.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateOfferRequest(val want: UpdateOfferRequestBody) {
  companion object {
    fun create(offerAmountCents: Long, offerDuration: Int, resetOfferStartTime: Boolean): UpdateOfferRequest {
      return UpdateOfferRequest(UpdateOfferRequestBody(
          offerAmountCents = offerAmountCents,
          offerDuration = offerDuration,
          resetOfferStartTime = resetOfferStartTime
      ))
    }
  }
}
