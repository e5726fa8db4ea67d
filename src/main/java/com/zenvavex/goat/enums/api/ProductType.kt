/*
 * Product types that Gson maps by lowercase names; UNSUPPORTED_PRODUCT_TYPE has no
 * @SerializedName, so Gson reads and writes its constant name.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class ProductType {

    @SerializedName("sneakers")
    SNEAKERS,

    @SerializedName("sandals")
    SANDALS,

    @SerializedName("boots")
    BOOTS,

    @SerializedName("cleats")
    CLEATS,

    @SerializedName("tops")
    TOPS,

    @SerializedName("bottoms")
    BOTTOMS,

    @SerializedName("outerwear")
    OUTERWEAR,

    /**
     * DRESS and DRESSES are separate constants, so "dress" and "dresses" never map to the same
     * value.
     */
    @SerializedName("dress")
    DRESS,

    @SerializedName("dresses")
    DRESSES,

    @SerializedName("caps")
    CAPS,

    @SerializedName("bags")
    BAGS,

    @SerializedName("belts")
    BELT,

    @SerializedName("hat")
    HAT,

    @SerializedName("ring")
    RING,

    UNSUPPORTED_PRODUCT_TYPE
}
