/*
 * Gson model for a response holding one optional promo, null by default.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

data class AffirmPromoDTO(
    @SerializedName("promo") val promo: Promo? = null,
)
