/*
 * Lists two apparel conditions; lacking @SerializedName, Gson would use the bare names USED and
 * VINTAGE.
 */
package com.zenvavex.goat.enums.api

enum class ApparelCondition {
    USED,
    VINTAGE
}
