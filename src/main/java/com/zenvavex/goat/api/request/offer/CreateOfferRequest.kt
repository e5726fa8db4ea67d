/*
 * Builds the JSON payload for creating an offer by wrapping a CreateOfferRequestBody under the
 * "want" key. The private constructor means instances come only from the two companion factories.
 * The factories differ only in which identifier they fill: one sets productId and nulls
 * productTemplateId, the other does the reverse.
 */
package com.zenvavex.goat.api.request.offer

import com.google.gson.annotations.SerializedName

class CreateOfferRequest private constructor(
    @SerializedName("want") val body: CreateOfferRequestBody
) {
    companion object {
        fun forProduct(
            productId: Int?,
            userId: Int,
            size: Float,
            offerAmountCents: Int? = null,
            offerDuration: Int? = null
        ): CreateOfferRequest {
            // productTemplateId is forced to null here, and productId may itself be null, so
            // passing null leaves both identifiers null.
            return CreateOfferRequest(
                body = CreateOfferRequestBody(
                    productTemplateId = null,
                    productId = productId,
                    userId = userId,
                    size = size,
                    offerAmountCents = offerAmountCents,
                    offerDuration = offerDuration
                )
            )
        }

        fun forProductTemplate(
            productTemplateId: Int?,
            userId: Int,
            size: Float,
            offerAmountCents: Int? = null,
            offerDuration: Int? = null
        ): CreateOfferRequest {
            return CreateOfferRequest(
                body = CreateOfferRequestBody(
                    productTemplateId = productTemplateId,
                    productId = null,
                    userId = userId,
                    size = size,
                    offerAmountCents = offerAmountCents,
                    offerDuration = offerDuration
                )
            )
        }
    }
}
