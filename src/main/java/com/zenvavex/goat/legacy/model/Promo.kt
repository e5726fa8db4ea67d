/*
 * Gson model holding one optional string read from key "ala".
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

data class Promo(
    @SerializedName("ala")
    val ala: String? = null
)
