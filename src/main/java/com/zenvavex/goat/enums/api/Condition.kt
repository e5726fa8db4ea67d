/*
 * General item conditions that Gson reads and writes by lowercase names, such as "defects" for
 * DEFECTS.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class Condition {

    @SerializedName("new")
    NEW,

    @SerializedName("used")
    USED,

    @SerializedName("defects")
    DEFECTS,

    @SerializedName("clean")
    CLEAN
}
