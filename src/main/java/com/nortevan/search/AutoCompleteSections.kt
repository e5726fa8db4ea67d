/*
 * Gson model of autocomplete sections, all holding Product items; since every parameter has a
 * default, each list stays empty when its key is absent.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoCompleteSections(
    @SerializedName("Collections") val collections: List<Product> = emptyList(),
    @SerializedName("Products") val products: List<Product> = emptyList(),
    @SerializedName("Brands") val brands: List<Product> = emptyList(),
) : Serializable
