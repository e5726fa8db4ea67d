/*
 * Product categories that Gson maps by lowercase names; UNSUPPORTED_PRODUCT_CATEGORY has no
 * @SerializedName, so Gson uses its constant name.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class ProductCategory {

    @SerializedName("shoes")
    SHOES,

    @SerializedName("clothing")
    CLOTHING,

    @SerializedName("bags")
    BAGS,

    @SerializedName("accessories")
    ACCESSORIES,

    UNSUPPORTED_PRODUCT_CATEGORY
}
