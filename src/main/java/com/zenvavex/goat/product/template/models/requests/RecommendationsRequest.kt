/*
 * Builds the JSON body for a recommendations request. The private constructor makes callers go
 * through create, which folds the three separate identity values into a nested Identity object
 * that Gson serializes under "identity".
 */
package com.zenvavex.goat.product.template.models.requests

import com.google.gson.annotations.SerializedName

data class RecommendationsRequest private constructor(
    @SerializedName("product_template") val productTemplateId: Int,
    @SerializedName("identity") val identity: Identity,
    @SerializedName("variant_index") val variantIndex: Boolean,
    @SerializedName("platform") val platform: String
) {

    companion object {
        fun create(
            productTemplateId: Int,
            userId: Int?,
            deviceId: String?,
            sessionId: String?,
            variantIndex: Boolean,
            platform: String
        ) = RecommendationsRequest(
            productTemplateId = productTemplateId,
            identity = Identity(
                userId = userId,
                deviceId = deviceId,
                sessionId = sessionId
            ),
            variantIndex = variantIndex,
            platform = platform
        )
    }

    /**
     * Each identifier is nullable, so a request can carry any subset of user, device and session.
     */
    data class Identity(
        @SerializedName("user") val userId: Int?,
        @SerializedName("device") val deviceId: String?,
        @SerializedName("session") val sessionId: String?
    )
}
