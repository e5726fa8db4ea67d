/*
 * Holds one discovery feed product entry as JSON-mapped fields; Gson matches each property to its
 * @SerializedName key, and both price fields map to nested LocalizedCurrencyResponse objects.
 */
package com.zenvavex.goat.legacy.response.discoveryfeed

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable, so a key missing from the JSON leaves null; only the special display
 * price also defaults to null when constructed in Kotlin.
 */
data class DiscoveryFeedProductTemplateResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("brandName")
    val brandName: String?,
    @SerializedName("localizedLowestPriceCents")
    val localizedLowestPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("localizedSpecialDisplayPriceCents")
    val localizedSpecialDisplayPriceCents: LocalizedCurrencyResponse? = null,
    @SerializedName("smallUrl")
    val smallUrl: String?,
    @SerializedName("thumbUrl")
    val thumbUrl: String?,
    @SerializedName("releaseDate")
    val releaseDate: Date?,
    @SerializedName("isFashionProduct")
    val isFashionProduct: Boolean?,
    @SerializedName("condition")
    val condition: ShoeCondition?
)
