/*
 * Wraps a Body under the JSON key "product"; the private constructor and companion invoke let
 * callers write UpdateProductRequest(priceCents, saleStatus) as if calling a constructor.
 */
package com.zenvavex.goat.owns.models.requests

import com.zenvavex.goat.enums.api.SaleStatus
import com.google.gson.annotations.SerializedName

class UpdateProductRequest private constructor(
    @SerializedName(value = "product")
    val body: Body
) {
    companion object {
        operator fun invoke(
            priceCents: Int? = null,
            saleStatus: SaleStatus? = null
        ) = UpdateProductRequest(Body(priceCents, saleStatus))
    }
}
