/*
 * Wraps an UpdateOfferRequestBody under the JSON key "want". The private constructor makes create
 * the only way to build one.
 */
package com.zenvavex.goat.user.offers.models.requests

import com.google.gson.annotations.SerializedName

class UpdateOffersOfferRequest private constructor(
    @SerializedName("want") val body: UpdateOfferRequestBody,
) {
    companion object {
        /**
         * Passes all three arguments straight into the body. None has a default, so every update
         * restates the amount and duration.
         */
        fun create(
            offerAmountCents: Int,
            offerDuration: Int,
            resetOfferStartTime: Boolean,
        ) = UpdateOffersOfferRequest(
            UpdateOfferRequestBody(
                offerAmountCents = offerAmountCents,
                offerDuration = offerDuration,
                resetOfferStartTime = resetOfferStartTime,
            )
        )
    }
}
