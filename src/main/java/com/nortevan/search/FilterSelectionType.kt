/*
 * Maps the JSON strings single, multiple and range to these constants through Gson.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName

enum class FilterSelectionType {
    @SerializedName("single")SINGLE,
    @SerializedName("multiple")MULTIPLE,
    @SerializedName("range")RANGE
}
