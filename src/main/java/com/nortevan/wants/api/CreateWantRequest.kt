/*
 * Defines the request body for creating a want. It is an outer object whose single want field
 * holds eight nullable properties, each defaulting to null, plus a factory that fills in only the
 * product ID.
 */
package com.nortevan.wants.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateWantRequest(
    val want: Want,
) {
    @JsonClass(generateAdapter = true)
    data class Want(
        val productTemplateId: Long? = null,
        val productId: Int? = null,
        val userId: Int? = null,
        val size: Float? = null,
        val shoeCondition: String? = null,
        val boxCondition: String? = null,
        val offerAmountCents: Long? = null,
        val offerDuration: Int? = null,
    )

    companion object {
        /** Creates a want request that sets only the product ID. */
        fun forProductId(productId: Int?): CreateWantRequest =
            CreateWantRequest(
                want = Want(productId = productId),
            )
    }
}
