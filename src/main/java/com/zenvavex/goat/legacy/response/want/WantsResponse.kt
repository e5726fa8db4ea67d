/*
 * Gson-mapped wrapper for the list parsed from the "wants" key.
 */
package com.zenvavex.goat.legacy.response.want

import com.zenvavex.goat.legacy.response.orders.WantResponse
import com.google.gson.annotations.SerializedName

data class WantsResponse(

    @SerializedName(value = "wants")
    val wants: List<WantResponse>
)
