/*
 * Discount tags that Gson maps from "under_retail" and "sale".
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class DiscountTag {

    @SerializedName("under_retail")
    UNDER_RETAIL,

    @SerializedName("sale")
    SALE
}
