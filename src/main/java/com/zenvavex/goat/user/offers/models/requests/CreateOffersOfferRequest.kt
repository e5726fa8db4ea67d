/*
 * Wraps a CreateOfferRequestBody under the JSON key "offer". The private constructor forces
 * callers through the two factories. Each factory fills one id field and sets the other to null.
 */
package com.zenvavex.goat.user.offers.models.requests

import com.google.gson.annotations.SerializedName

class CreateOffersOfferRequest private constructor(
    @SerializedName("offer") val body: CreateOfferRequestBody,
) {
    companion object {
        /**
         * Builds an offer keyed by productId and always sends productTemplateId as null. Amount
         * and duration default to null when omitted.
         */
        fun forProduct(
            productId: Int?,
            userId: Int,
            size: Float,
            offerAmountCents: Int? = null,
            offerDuration: Int? = null,
        ) = CreateOffersOfferRequest(
            CreateOfferRequestBody(
                productTemplateId = null,
                productId = productId,
                userId = userId,
                size = size,
                offerAmountCents = offerAmountCents,
                offerDuration = offerDuration,
            )
        )

        /**
         * Mirrors forProduct but keys by productTemplateId and always sends productId as null.
         */
        fun forProductTemplate(
            productTemplateId: Int?,
            userId: Int,
            size: Float,
            offerAmountCents: Int? = null,
            offerDuration: Int? = null,
        ) = CreateOffersOfferRequest(
            CreateOfferRequestBody(
                productTemplateId = productTemplateId,
                productId = null,
                userId = userId,
                size = size,
                offerAmountCents = offerAmountCents,
                offerDuration = offerDuration,
            )
        )
    }
}
