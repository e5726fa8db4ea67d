/*
 * A search result item whose name comes from the value key and whose details come from data.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Product(
    @SerializedName("value")
    var itemName: String,
    @SerializedName("data")
    var searchResultData: ProductData,
) : Serializable
