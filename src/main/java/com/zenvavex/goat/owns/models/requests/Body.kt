/*
 * Holds the optional price in cents and sale status sent in a product update.
 */
package com.zenvavex.goat.owns.models.requests

import com.zenvavex.goat.enums.api.SaleStatus
import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName(value = "priceCents")
    val priceCents: Int? = null,
    @SerializedName(value = "saleStatus")
    val saleStatus: SaleStatus? = null
)
