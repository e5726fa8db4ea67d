/*
 * Gson fills each field from the JSON keys size, own and for_sale.
 */
package com.zenvavex.goat.owns.add.models.response

import com.google.gson.annotations.SerializedName

data class UserOwnSizesResponse(
    @SerializedName("size") val size: Float,
    @SerializedName("own") val own: Int,
    @SerializedName("for_sale") val forSale: Int
)
