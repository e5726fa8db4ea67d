/*
 * Holds one optional sizing string per gender group, mapped from JSON by Gson.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductSizingGenderInfo(
    @SerializedName(KEY_MEN)
    val men: String? = "",
    @SerializedName(KEY_WOMEN)
    val women: String? = "",
    @SerializedName(KEY_YOUTH)
    val youth: String? = "",
    @SerializedName(KEY_INFANT)
    val infant: String? = ""
) : Serializable
{
    // The annotations read these constants, so editing one changes which JSON key fills that
    // field.
    companion object{
        const val KEY_MEN = "men"
        const val KEY_WOMEN = "women"
        const val KEY_YOUTH = "youth"
        const val KEY_INFANT = "infant"
    }
}
