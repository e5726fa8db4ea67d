/*
 * Gson model for buy bar copy text, read from the "mobile" JSON object; any field missing from the
 * JSON stays null.
 */
package com.nortevan.buybar.models.responses

import com.google.gson.annotations.SerializedName

data class BuyBarCopyResponse(
    @SerializedName("mobile")
    val buyBarCopyDataItem: BuyBarCopyDataItem?
) {
    data class BuyBarCopyDataItem(
        @SerializedName("best")
        val best: String?,
        @SerializedName("instant")
        val instant: String?,
        @SerializedName("instantModal")
        val instantModal: String?
    )
}
