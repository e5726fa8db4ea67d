/*
 * Wraps an update body under the JSON key want; the private constructor leaves create as the only
 * builder, and create passes its three arguments unchanged into the body.
 */
package com.zenvavex.goat.user.wants.models.requests

import com.google.gson.annotations.SerializedName

class UpdateWantsOfferRequest private constructor(
    @SerializedName("want")
    val body: UpdateOfferRequestBody
) {

    companion object {
        fun create(
            offerAmountCents: Long,
            offerDuration: Int,
            resetOfferStartTime: Boolean
        ): UpdateWantsOfferRequest {
            return UpdateWantsOfferRequest(
                body = UpdateOfferRequestBody(
                    offerAmountCents = offerAmountCents,
                    offerDuration = offerDuration,
                    resetOfferStartTime = resetOfferStartTime
                )
            )
        }
    }

}
