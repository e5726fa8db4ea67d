/*
 * Image slots that Gson maps from "Shoe"-prefixed names the constants drop, e.g. "ShoeSole" to
 * SOLE: template, outer, inner, top, back, sole, tag, box and three extra slots.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class ProductImageType {

    @SerializedName("ShoeTemplate")
    TEMPLATE,

    @SerializedName("ShoeOuter")
    OUTER,

    @SerializedName("ShoeInner")
    INNER,

    @SerializedName("ShoeTop")
    TOP,

    @SerializedName("ShoeBack")
    BACK,

    @SerializedName("ShoeSole")
    SOLE,

    @SerializedName("ShoeTag")
    TAG,

    @SerializedName("ShoeBox")
    BOX,

    @SerializedName("ShoeExtra1")
    EXTRA1,

    @SerializedName("ShoeExtra2")
    EXTRA2,

    @SerializedName("ShoeExtra3")
    EXTRA3
}
