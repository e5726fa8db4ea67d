/*
 * Wraps a CreateOfferRequestBody in a single property, want, which the Moshi-generated adapter
 * writes as a JSON key of that name. The companion factories build the body around one of two
 * identifiers: createForProduct sets productId and createForTemplate sets productTemplateId. In
 * each case the other identifier keeps its null default, and the remaining four arguments pass
 * through unchanged.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's code generation supply the JSON adapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
public class CreateOfferRequest(
    public val want: CreateOfferRequestBody,
) {
    public companion object {
        public fun createForProduct(
            productId: Int,
            userId: Int,
            size: Float,
            offerAmountCents: Long,
            offerDuration: Int,
        ): CreateOfferRequest = CreateOfferRequest(
            CreateOfferRequestBody(
                productId = productId,
                userId = userId,
                size = size,
                offerAmountCents = offerAmountCents,
                offerDuration = offerDuration,
            ),
        )

        public fun createForTemplate(
            productTemplateId: Int,
            userId: Int,
            size: Float,
            offerAmountCents: Long,
            offerDuration: Int,
        ): CreateOfferRequest = CreateOfferRequest(
            CreateOfferRequestBody(
                productTemplateId = productTemplateId,
                userId = userId,
                size = size,
                offerAmountCents = offerAmountCents,
                offerDuration = offerDuration,
            ),
        )
    }
}
