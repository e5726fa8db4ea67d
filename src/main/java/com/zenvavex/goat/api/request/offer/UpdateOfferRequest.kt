/*
 * Wraps an UpdateOfferRequestBody under the same "want" key used for offer creation, and its
 * private constructor leaves create as the only way to build one.
 */
package com.zenvavex.goat.api.request.offer

import com.google.gson.annotations.SerializedName

class UpdateOfferRequest private constructor(
    @SerializedName("want") val body: UpdateOfferRequestBody
) {
    companion object {
        /**
         * Unlike creation, every argument here is required, so each update sends an amount, a
         * duration and the reset flag.
         */
        fun create(
            offerAmountCents: Int,
            offerDuration: Int,
            resetOfferStartTime: Boolean
        ): UpdateOfferRequest {
            return UpdateOfferRequest(
                body = UpdateOfferRequestBody(
                    offerAmountCents = offerAmountCents,
                    offerDuration = offerDuration,
                    resetOfferStartTime = resetOfferStartTime
                )
            )
        }
    }
}
