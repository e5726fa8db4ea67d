/*
 * Wraps an offer body under the JSON key want; the private constructor means callers must use one
 * of two factories, which differ in which product ID they fill.
 */
package com.zenvavex.goat.user.wants.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Private so every instance comes from a factory, which keeps productId and productTemplateId from
 * both being set.
 */
class CreateWantsOfferRequest private constructor(
    @SerializedName("want")
    val body: CreateOfferRequestBody
) {

    companion object {
        /**
         * Keyed by a concrete product: productTemplateId is always null, and each other field is
         * null when omitted.
         */
        fun forProduct(
            productId: Int?,
            userId: Int? = null,
            size: Float? = null,
            offerAmountCents: Long? = null,
            offerDuration: Int? = null,
        ): CreateWantsOfferRequest {
            return CreateWantsOfferRequest(
                body = CreateOfferRequestBody(
                    productTemplateId = null,
                    productId = productId,
                    userId = userId,
                    size = size,
                    offerAmountCents = offerAmountCents,
                    offerDuration = offerDuration,
                )
            )
        }

        /**
         * Keyed by template instead, so userId and size are required here, and productId is always
         * null.
         */
        fun forProductTemplate(
            productTemplateId: Int?,
            userId: Int,
            size: Float,
            offerAmountCents: Long? = null,
            offerDuration: Int? = null,
        ): CreateWantsOfferRequest {
            return CreateWantsOfferRequest(
                body = CreateOfferRequestBody(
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
}
