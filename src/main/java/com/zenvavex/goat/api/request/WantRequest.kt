/*
 * Builds the JSON body for a want. The five constructor arguments are plain parameters, not
 * properties, and are copied into body, so Gson writes only one "want" object holding them.
 */
package com.zenvavex.goat.api.request

import com.google.gson.annotations.SerializedName

class WantRequest(
    productTemplateId: Int,
    userId: Int,
    size: Float,
    shoeCondition: String,
    boxCondition: String
) {
    @SerializedName("want")
    val body = Body(
        productTemplateId = productTemplateId,
        userId = userId,
        size = size,
        shoeCondition = shoeCondition,
        boxCondition = boxCondition
    )

    /**
     * size is a Float, so a half size such as 9.5 stays exact; Gson writes a whole size such as 10
     * as 10.0.
     */
    data class Body(
        @SerializedName("productTemplateId")
        val productTemplateId: Int,
        @SerializedName("userId")
        val userId: Int,
        @SerializedName("size")
        val size: Float,
        @SerializedName("shoeCondition")
        val shoeCondition: String,
        @SerializedName("boxCondition")
        val boxCondition: String
    )
}
